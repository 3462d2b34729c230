// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Enchantment {
    /**
     * Rarity, category and slots are dropped; Minecraft keeps them.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    public int m_6183_(int level) { return 1 + level * 10; }
    public int m_6175_(int level) { return m_6183_(level) + 5; }
    public int m_6586_() { return 1; }
    public int m_7205_(int level, DamageSource source) { return 0; }
    public float m_7335_(int level, MobType type) { return 0.0F; }

    public void m_7675_(LivingEntity user, Entity attacker, int level) {
    }

    protected boolean m_5975_(Enchantment other) { return this != other; }
    public final boolean m_44695_(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }

    public String m_44704_() {
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(this);
        return "enchantment." + id.m_135827_() + "." + id.m_135815_();
    }

    public Component m_44700_(int level) {
        Component name = Component.m_237115_(m_44704_());
        // No gray or red styling, unlike Minecraft.
        if (level != 1 || m_6586_() != 1) name.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + level));
        return name;
    }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
