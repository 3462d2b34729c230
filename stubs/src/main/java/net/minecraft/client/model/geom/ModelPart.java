// Minecraft stand-in.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

// Draws nothing: the stand-in has no renderer.
public class ModelPart {
    public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green,
                          float blue, float alpha) {
    }
}
