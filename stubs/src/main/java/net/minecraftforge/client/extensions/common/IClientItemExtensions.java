// Forge stand-in.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    static IClientItemExtensions of(ItemStack stack) {
        IClientItemExtensions[] found = {new IClientItemExtensions() { }};
        stack.m_41720_().initializeClient(e -> found[0] = e);
        return found[0];
    }

    /**
     * Returns null; Forge returns the game's shared renderer.
     */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
