// Minecraft stand-in.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class EntityModelSet {
    /**
     * Any layer gives a new empty part, whereas Minecraft throws for an unknown layer.
     */
    public ModelPart m_171103_(ResourceLocation layer) { return new ModelPart(); }
}
