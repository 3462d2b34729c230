/*
 * Renders the mod's shield items with the ShieldModel geometry and the mod's own textures. A
 * single instance is created on first use of get(). Its model is rebuilt in m_6213_, or built
 * lazily on the first render if that has not yet run. Each render call picks a texture by item,
 * flips the pose, draws the model's two parts and restores the pose.
 */
package com.dorvezo.client;

import com.dorvezo.init.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ShieldModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Shared item renderer for the mod's shields: draws the vanilla shield model
 * with this mod's own textures.
 */
public class ModShieldRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Created on the first call to get() and then reused for every later call.
     */
    private static ModShieldRenderer instance;

    private static final ResourceLocation AZURO =
            new ResourceLocation("dorvezo", "textures/entity/azuro_shield.png");
    private static final ResourceLocation CORRUPTED =
            new ResourceLocation("dorvezo", "textures/entity/corrupted_shield.png");

    private ShieldModel model;

    public static ModShieldRenderer get() {
        if (instance == null) {
            Minecraft mc = Minecraft.m_91087_();
            // Built from the client's current dispatcher and entity model set at the time of first
            // use.
            instance = new ModShieldRenderer(mc.m_167982_(), mc.m_167973_());
        }
        return instance;
    }

    private ModShieldRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
        super(dispatcher, models);
    }

    @Override
    public void m_6213_(ResourceManager resourceManager) {
        // Replaces the model with one baked from the ModelLayers.f_171179_ layer. The
        // resourceManager argument is not read.
        this.model = new ShieldModel(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171179_));
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext ctx, PoseStack pose,
                             MultiBufferSource buffer, int light, int overlay) {
        // Covers a render that arrives before any reload. Passing null works because m_6213_ never
        // uses its argument.
        if (model == null) this.m_6213_(null);
        // The corrupted shield has its own texture; every other item uses the azuro one.
        ResourceLocation tex = stack.m_150930_(ModItems.CORRUPTED_SHIELD.get()) ? CORRUPTED : AZURO;

        // Flip the Y and Z axes for the shield model.
        pose.m_85836_();
        pose.m_85841_(1.0f, -1.0f, -1.0f);

        // Texture and the stack's m_41790_ flag select the vertex consumer, which is shared by
        // both parts below.
        VertexConsumer vc = ItemRenderer.m_115222_(buffer,
                this.model.m_103119_(tex), true, stack.m_41790_());
        // Both parts are drawn with all four colour multipliers at 1.0, so the texture is left
        // untinted.
        this.model.m_103711_().m_104306_(pose, vc, light, overlay, 1.0f, 1.0f, 1.0f, 1.0f);
        this.model.m_103701_().m_104306_(pose, vc, light, overlay, 1.0f, 1.0f, 1.0f, 1.0f);

        // Pops the pose pushed before the flip, so the negative scale does not carry into later
        // rendering.
        pose.m_85849_();
    }
}
