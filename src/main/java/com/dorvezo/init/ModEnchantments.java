/*
 * Registers four VERY_RARE enchantments. Each has a level-based m_6183_ value, an m_6175_ value a
 * fixed width above it, and a constant m_6586_ cap. Each narrows compatibility through m_5975_
 * before deferring to the superclass check. Protection+, Thorns+ and Sharpness+ carry their effect
 * in overrides here; Efficiency+ has none, and ModEvents.onBreakSpeed reads its level instead.
 */
package com.dorvezo.init;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "dorvezo");

    /**
     * Armour enchantments apply in all four armour slots; HANDS covers the main hand only.
     */
    private static final EquipmentSlot[] ARMOR = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    private static final EquipmentSlot[] HANDS = {EquipmentSlot.MAINHAND};

    public static final RegistryObject<Enchantment> PROTECTION_PLUS =
            ENCHANTMENTS.register("protection_plus", ProtectionPlus::new);

    public static final RegistryObject<Enchantment> THORNS_PLUS =
            ENCHANTMENTS.register("thorns_plus", ThornsPlus::new);

    public static final RegistryObject<Enchantment> SHARPNESS_PLUS =
            ENCHANTMENTS.register("sharpness_plus", SharpnessPlus::new);

    public static final RegistryObject<Enchantment> EFFICIENCY_PLUS =
            ENCHANTMENTS.register("efficiency_plus", EfficiencyPlus::new);

    // --- Protection+ ---------------------------------------------------------
    public static class ProtectionPlus extends Enchantment {
        public ProtectionPlus() {
            super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, ARMOR);
        }

        @Override
        public int m_6183_(int level) {
            // Level 1 gives 20 and level 6 gives 70; m_6175_ then adds 15, giving 85.
            return 20 + (level - 1) * 10;
        }

        @Override
        public int m_6175_(int level) {
            return this.m_6183_(level) + 15;
        }

        @Override
        public int m_6586_() {
            return 6;
        }

        @Override
        public int m_7205_(int level, DamageSource source) {
            // Sources in tag f_268738_ get no protection; any other source gets level + 1, so
            // level 6 gives 7.
            if (source.m_269533_(DamageTypeTags.f_268738_)) return 0;
            return level + 1;
        }

        @Override
        protected boolean m_5975_(Enchantment other) {
            // Rejects every ProtectionEnchantment instance, then applies the superclass rule.
            return !(other instanceof ProtectionEnchantment) && super.m_5975_(other);
        }
    }

    // --- Thorns+ --------------------------------------------------------------
    public static class ThornsPlus extends Enchantment {
        public ThornsPlus() {
            super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR, ARMOR);
        }

        @Override
        public int m_6183_(int level) {
            // Level 1 gives 25 and level 5 gives 65; m_6175_ adds 25 on top.
            return 25 + (level - 1) * 10;
        }

        @Override
        public int m_6175_(int level) {
            return this.m_6183_(level) + 25;
        }

        @Override
        public int m_6586_() {
            return 5;
        }

        @Override
        public void m_7675_(LivingEntity user, Entity attacker, int level) {
            // The chance is 0.2 per level capped at 1, so level 2 gives 0.4 and level 5 always
            // fires. Damage is 1 + 2 × level, so level 5 deals 11. A null attacker is skipped.
            if (attacker != null && user.m_217043_().m_188501_() < Math.min(1.0F, 0.2F * level)) {
                attacker.m_6469_(user.m_269291_().m_269374_(user), 1.0F + level * 2.0F);
            }
        }

        @Override
        protected boolean m_5975_(Enchantment other) {
            // Excludes only that single vanilla constant by identity.
            return other != Enchantments.f_44972_ && super.m_5975_(other);
        }
    }

    // --- Sharpness+ -----------------------------------------------------------
    public static class SharpnessPlus extends Enchantment {
        public SharpnessPlus() {
            super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, HANDS);
        }

        @Override
        public int m_6183_(int level) {
            return 20 + (level - 1) * 10;
        }

        @Override
        public int m_6175_(int level) {
            return this.m_6183_(level) + 20;
        }

        @Override
        public int m_6586_() {
            return 7;
        }

        @Override
        public float m_7335_(int level, MobType mobType) {
            // Ignores mobType: level 1 adds 1.25 and level 7 adds 5.75.
            return 0.75F * level + 0.5F;
        }

        @Override
        protected boolean m_5975_(Enchantment other) {
            // Excludes every DamageEnchantment subclass, not just one constant.
            return !(other instanceof DamageEnchantment)
                    && super.m_5975_(other);
        }
    }

    // --- Efficiency+ ----------------------------------------------------------
    public static class EfficiencyPlus extends Enchantment {
        /**
         * No speed override here; its level is read by ModEvents.onBreakSpeed.
         */
        public EfficiencyPlus() {
            super(Rarity.VERY_RARE, EnchantmentCategory.DIGGER, HANDS);
        }

        @Override
        public int m_6183_(int level) {
            return 20 + (level - 1) * 10;
        }

        @Override
        public int m_6175_(int level) {
            return this.m_6183_(level) + 30;
        }

        @Override
        public int m_6586_() {
            return 7;
        }

        @Override
        protected boolean m_5975_(Enchantment other) {
            // Excludes that one vanilla constant, so both cannot sit on the same tool.
            return other != Enchantments.f_44984_ && super.m_5975_(other);
        }
    }
}
