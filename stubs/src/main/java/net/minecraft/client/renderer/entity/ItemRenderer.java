// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.*;

public class ItemRenderer {
    public static VertexConsumer m_115222_(MultiBufferSource buffers, RenderType type, boolean item, boolean foil) {
        // The glint buffer is fetched but only the base consumer is returned, whereas Minecraft
        // combines the two.
        if (foil) buffers.m_6299_(new RenderType("entity_glint_direct", null));
        return buffers.m_6299_(type);
    }
}
