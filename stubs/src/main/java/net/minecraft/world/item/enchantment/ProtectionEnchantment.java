// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class ProtectionEnchantment extends Enchantment {
    /**
     * Gives no damage protection, unlike Minecraft.
     */
    public ProtectionEnchantment() { super(Rarity.COMMON, EnchantmentCategory.ARMOR, new EquipmentSlot[0]); }
}
