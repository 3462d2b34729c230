// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public final class Enchantments {
    public static final Enchantment f_44965_ = register("protection", new ProtectionEnchantment());
    /**
     * Deals no damage back, unlike Minecraft's thorns.
     */
    public static final Enchantment f_44972_ = register("thorns", new Enchantment(Enchantment.Rarity.VERY_RARE,
            EnchantmentCategory.ARMOR, new EquipmentSlot[0]) { });
    public static final Enchantment f_44977_ = register("sharpness", new DamageEnchantment());
    /**
     * Max level one, where Minecraft's efficiency allows five.
     */
    public static final Enchantment f_44984_ = register("efficiency", new Enchantment(Enchantment.Rarity.COMMON,
            EnchantmentCategory.DIGGER, new EquipmentSlot[0]) { });

    private static Enchantment register(String name, Enchantment enchantment) {
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(name), enchantment);
        return enchantment;
    }
}
