// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.nbt.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) { super(properties); }
    @Override
    public boolean m_5812_(ItemStack stack) { return true; }

    public static ListTag m_41163_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? new ListTag() : tag.m_128437_("StoredEnchantments", 10);
    }

    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantmentHelper.m_44865_(Map.of(instance.f_44947_, instance.f_44948_), book);
        return book;
    }
}
