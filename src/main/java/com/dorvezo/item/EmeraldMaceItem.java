package com.dorvezo.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * The Emerald Mace. Stays in the crafting grid after use and loses one
 * point of durability each time it is used in a recipe.
 */
public class EmeraldMaceItem extends Item {

    /**
     * Instances of this class always pass 64 to m_41503_, whatever props the caller supplies.
     */
    public EmeraldMaceItem(Properties props) {
        super(props.m_41503_(64));
    }

    /**
     * The mace is returned to the crafting grid instead of being consumed.
     */
    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        // Always true, so every recipe that uses the mace asks getCraftingRemainingItem for a
        // remainder; wear and breaking are handled there.
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        ItemStack result = stack.m_41777_();
        // Each crafting use wears the mace by one point; it breaks at max damage.
        result.m_41721_(result.m_41773_() + 1);
        // The remainder is empty once the raised damage reaches the limit. For example, with a
        // limit of 64, damage 63 becomes 64 and nothing is returned.
        if (result.m_41773_() >= result.m_41776_()) return ItemStack.f_41583_;
        return result;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.dorvezo.emerald_mace"));
    }
}
