// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class DamageEnchantment extends Enchantment {
    /**
     * No damage bonus, unlike Minecraft.
     */
    public DamageEnchantment() { super(Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[0]); }
}
