// Minecraft stand-in.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    /**
     * Minecraft types this field as a ModelLayerLocation, not a ResourceLocation.
     */
    public static final ResourceLocation f_171179_ = new ResourceLocation("shield");
}
