// Minecraft stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class ShieldModel {
    private final ModelPart plate = new ModelPart();
    private final ModelPart handle = new ModelPart();

    /**
     * The root is ignored, so the plate and handle are new empty parts rather than children of
     * root.
     */
    public ShieldModel(ModelPart root) {
    }

    public RenderType m_103119_(ResourceLocation texture) { return new RenderType("entity_solid", texture); }
    public ModelPart m_103711_() { return plate; }
    public ModelPart m_103701_() { return handle; }
}
