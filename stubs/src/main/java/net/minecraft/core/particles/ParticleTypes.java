// Minecraft stand-in.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    /**
     * Minecraft types this field as a particle type, not a ResourceLocation.
     */
    public static final ResourceLocation f_123810_ = new ResourceLocation("portal");
}
