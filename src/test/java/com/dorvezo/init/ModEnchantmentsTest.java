/*
 * Checks the four custom enchantments directly: their cost bounds at level 1 and at their maximum
 * level, the values that protection, thorns and sharpness compute when called as the game calls
 * them, and which enchantments each one accepts next to itself.
 */
package com.dorvezo.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorvezo.TestWorld;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;

class ModEnchantmentsTest {
    private static List<Integer> costs(Enchantment e) {
        // Returns m_6183_ and m_6175_ at level 1, both again at the max level, then the max level;
        // for PROTECTION_PLUS that is 20, 35, 70, 85, 6, so both bounds rise by 10 per level (20 +
        // 5 × 10 = 70), which holds for all four.
        return List.of(e.m_6183_(1), e.m_6175_(1), e.m_6183_(e.m_6586_()), e.m_6175_(e.m_6586_()), e.m_6586_());
    }

    @Test
    void costsAndMaxLevels() {
        TestWorld.server();
        assertEquals(List.of(20, 35, 70, 85, 6), costs(ModEnchantments.PROTECTION_PLUS.get()));
        assertEquals(List.of(25, 50, 65, 90, 5), costs(ModEnchantments.THORNS_PLUS.get()));
        assertEquals(List.of(20, 40, 80, 100, 7), costs(ModEnchantments.SHARPNESS_PLUS.get()));
        assertEquals(List.of(20, 50, 80, 110, 7), costs(ModEnchantments.EFFICIENCY_PLUS.get()));
    }

    @Test
    void protectionThornsAndSharpnessActAsTheGameCallsThem() {
        Enchantment protection = ModEnchantments.PROTECTION_PLUS.get();
        // At level 6, a plain source yields 7 and a source tagged DamageTypeTags.f_268738_ yields
        // 0.
        assertEquals(7, protection.m_7205_(6, new DamageSource()));
        assertEquals(0, protection.m_7205_(6, new DamageSource(DamageTypeTags.f_268738_)));

        ServerPlayer wearer = TestWorld.player();
        LivingEntity attacker = new LivingEntity(TestWorld.overworld());
        // With an attacker at level 5 the attacker ends at 9.0 health; with a null attacker the
        // call must not throw and the wearer stays at 20.0.
        ModEnchantments.THORNS_PLUS.get().m_7675_(wearer, attacker, 5);
        assertEquals(9.0F, attacker.m_21223_());
        ModEnchantments.THORNS_PLUS.get().m_7675_(wearer, null, 5);
        assertEquals(20.0F, wearer.m_21223_());

        // SHARPNESS_PLUS at level 7 against MobType.f_21640_ returns 5.75.
        assertEquals(5.75F, ModEnchantments.SHARPNESS_PLUS.get().m_7335_(7, MobType.f_21640_));
    }

    @Test
    void eachRefusesTheEnchantmentsItNames() {
        List<Enchantment> mine = List.of(ModEnchantments.PROTECTION_PLUS.get(), ModEnchantments.THORNS_PLUS.get(),
                ModEnchantments.SHARPNESS_PLUS.get(), ModEnchantments.EFFICIENCY_PLUS.get());
        List<Enchantment> vanilla = List.of(Enchantments.f_44965_, Enchantments.f_44972_, Enchantments.f_44977_,
                Enchantments.f_44984_);
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // Expected true for every pair except the diagonal, so each custom enchantment
                // refuses only the vanilla one at the same index (PROTECTION_PLUS with f_44965_,
                // and so on); the second check also makes each refuse itself.
                assertEquals(i != j, mine.get(i).m_44695_(vanilla.get(j)), mine.get(i) + " with " + vanilla.get(j));
                assertEquals(i != j, mine.get(i).m_44695_(mine.get(j)));
            }
        }
    }
}
