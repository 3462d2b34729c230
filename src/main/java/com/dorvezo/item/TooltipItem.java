/*
 * Keeps a translation key given at construction and appends its translated text as the only
 * tooltip line this class adds; the stack, level and flag are ignored, so every stack of the item
 * shows the same line.
 */
package com.dorvezo.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * An item whose tooltip shows one translated line.
 */
public class TooltipItem extends Item {

    private final String tooltipKey;

    public TooltipItem(Properties props, String tooltipKey) {
        super(props);
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_(tooltipKey));
    }
}
