/*
 * Defines a shield whose repair ingredient and single tooltip line are fixed at construction. The
 * repair ingredient comes from a supplier that is read on every repair check, so it may name items
 * registered after the shield. The client hook gives every stack the renderer returned by
 * ModShieldRenderer.get().
 */
package com.dorvezo.item;

import com.dorvezo.client.ModShieldRenderer;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Nullable;

/**
 * A shield repaired with its own ingredient and drawn by {@link ModShieldRenderer}.
 */
public class ModShieldItem extends ShieldItem {

    /** Resolved only when a repair is checked, after every item is registered. */
    private final Supplier<Ingredient> repair;
    private final String tooltipKey;

    public ModShieldItem(Properties props, Supplier<Ingredient> repair, String tooltipKey) {
        super(props);
        this.repair = repair;
        this.tooltipKey = tooltipKey;
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        // Only the candidate stack is tested; the shield's own stack is ignored, so its damage or
        // enchantments never change the answer.
        return repair.get().test(repairCandidate);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Adds exactly one line, the key's translation; the stack, level and flag are not read, so
        // callers may pass null for the level.
        tooltip.add(Component.m_237115_(tooltipKey));
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // A new extension object is made on each call, but each one returns whatever
        // ModShieldRenderer.get() supplies, so the choice of renderer instance is made there.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return ModShieldRenderer.get();
            }
        });
    }
}
