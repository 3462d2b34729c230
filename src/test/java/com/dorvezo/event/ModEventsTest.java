/*
 * Drives the mod's event handlers through their real entry points and checks the outcomes. The
 * tests post Forge events on MinecraftForge.EVENT_BUS, tick players with m_8119_, equip items and
 * apply damage. They cover the one-time guide gift, the timed effect from dirt tools, armor health
 * bonuses, the abyss gem saving a lethal hit, EFFICIENCY_PLUS break speed and the abyss fragment
 * loot pool. Each test makes its own players from TestWorld, so effects, inventories and
 * persistent data do not carry between checks.
 */
package com.dorvezo.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorvezo.TestWorld;
import com.dorvezo.init.ModEnchantments;
import com.dorvezo.init.ModItems;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModEventsTest {
    /**
     * Counts matching stacks in f_35974_, not items, so one stack of 64 counts as 1.
     */
    private static long count(ServerPlayer player, Item item) {
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).count();
    }

    private static void tick(ServerPlayer player, int ticks) {
        // Each m_8119_ call is one tick, so the numbers passed here decide exactly which tick an
        // assertion lands on.
        for (int i = 0; i < ticks; i++) player.m_8119_();
    }

    private static void wear(ServerPlayer player, List<RegistryObject<Item>> pieces) {
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int i = 0; i < 4; i++) player.m_8061_(slots[i], new ItemStack(pieces.get(i).get()));
    }

    @Test
    void firstJoinGivesTheGuideOnceAndDropsItWhenTheInventoryIsFull() {
        ServerPlayer player = TestWorld.player();
        // Posting the login event twice checks the gift flag: the second post must find
        // dorvezo_guide_given already set in the persisted tag and give no second book.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(1, count(player, ModItems.GUIDE_BOOK.get()));
        assertTrue(player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG).m_128471_("dorvezo_guide_given"));

        ServerPlayer full = TestWorld.player();
        // Filling every f_35974_ slot with 64 dirt gems leaves no room, so the guide must end up
        // in the level as an ItemEntity instead of in the inventory.
        full.m_150109_().f_35974_.replaceAll(s -> new ItemStack(ModItems.DIRT_GEM.get(), 64));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(full));
        assertEquals(0, count(full, ModItems.GUIDE_BOOK.get()));
        assertTrue(full.m_9236_().entities.stream().anyMatch(e -> e instanceof ItemEntity i
                && i.m_32055_().m_150930_(ModItems.GUIDE_BOOK.get())));
    }

    @Test
    void aDirtToolGivesHasteEveryTwentiethTick() {
        ServerPlayer player = TestWorld.player();
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.DIRT_PICKAXE.get()));
        // After 19 ticks there is no f_19598_ effect yet; the 20th tick adds it with amplifier 0
        // and duration 60, so the handler acts on the twentieth tick and not when the tool is
        // equipped.
        tick(player, 19);
        assertNull(player.m_21124_(MobEffects.f_19598_));
        tick(player, 1);
        assertEquals(List.of(0, 60), List.of(player.m_21124_(MobEffects.f_19598_).m_19564_(),
                player.m_21124_(MobEffects.f_19598_).m_19557_()));
        // Worked timing: the effect set at tick 20 with duration 60 has 41 left at tick 39 (60
        // minus 19), and tick 40 refreshes it to 60 again.
        tick(player, 19);
        assertEquals(41, player.m_21124_(MobEffects.f_19598_).m_19557_());
        tick(player, 1);
        assertEquals(60, player.m_21124_(MobEffects.f_19598_).m_19557_());

        ServerPlayer other = TestWorld.player();
        // A corrupted pickaxe in the same slot gives no effect after 20 ticks, so only dirt tools
        // qualify.
        other.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.CORRUPTED_PICKAXE.get()));
        tick(other, 20);
        assertNull(other.m_21124_(MobEffects.f_19598_));
    }

    @Test
    void theFullAzuroSetAddsTwentyHealthAndHealsTheGain() {
        ServerPlayer player = TestWorld.player();
        // The first tick runs with nothing worn, so the later tick is the one that sees the full
        // set arrive.
        tick(player, 1);
        wear(player, List.of(ModItems.AZURO_HELMET, ModItems.AZURO_CHESTPLATE, ModItems.AZURO_LEGGINGS,
                ModItems.AZURO_BOOTS));
        tick(player, 1);
        // Taking off the helmet drops m_21233_ from 100 to 65: the 20-point set bonus goes along
        // with the helmet's own share, which makes that share 15 given the base of 20 asserted in
        // the next test.
        assertEquals(100.0F, player.m_21233_());
        // The current value matching the new maximum shows that the added health is also healed,
        // not left as empty headroom.
        assertEquals(100.0F, player.m_21223_());
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        tick(player, 1);
        assertEquals(65.0F, player.m_21233_());

        ServerPlayer corrupted = TestWorld.player();
        wear(corrupted, List.of(ModItems.CORRUPTED_HELMET, ModItems.CORRUPTED_CHESTPLATE, ModItems.CORRUPTED_LEGGINGS,
                ModItems.CORRUPTED_BOOTS));
        tick(corrupted, 1);
        // The same four-slot wear with the corrupted set reaches 40 in total.
        assertEquals(40.0F, corrupted.m_21233_());
    }

    @Test
    void eachHealthArmorPieceAddsItsBonusInItsOwnSlotOnly() {
        Map<Supplier<Item>, Double> bonus = Map.of(ModItems.DIRT_BOOTS, 2.0, ModItems.CORRUPTED_LEGGINGS, 5.0,
                ModItems.AZURO_CHESTPLATE, 15.0);
        Map<Supplier<Item>, EquipmentSlot> own = Map.of(ModItems.DIRT_BOOTS, EquipmentSlot.FEET,
                ModItems.CORRUPTED_LEGGINGS, EquipmentSlot.LEGS, ModItems.AZURO_CHESTPLATE, EquipmentSlot.CHEST);
        bonus.forEach((piece, health) -> {
            ServerPlayer player = TestWorld.player();
            // Each piece is first put on the head, a slot not its own, and the value must stay at
            // the base 20; only its own slot adds the bonus, for example DIRT_BOOTS in FEET gives
            // 22.0.
            player.m_8061_(EquipmentSlot.HEAD, new ItemStack(piece.get()));
            assertEquals(20.0F, player.m_21233_());
            player.m_8061_(own.get(piece), new ItemStack(piece.get()));
            // The attribute value read through m_21051_ is compared as a double with 20.0 plus the
            // mapped bonus.
            assertEquals(20.0 + health, player.m_21051_(Attributes.f_22276_).m_22135_());
        });
    }

    @Test
    void anAbyssGemFromTheOffhandFirstCancelsALethalHit() {
        ServerPlayer player = TestWorld.player();
        // Two gems sit in f_35976_ index 0 and one in f_35974_ index 0; after the save they hold 1
        // and 1, so the f_35976_ stack is spent first.
        player.m_150109_().f_35976_.set(0, new ItemStack(ModItems.ABYSS_GEM.get(), 2));
        player.m_150109_().f_35974_.set(0, new ItemStack(ModItems.ABYSS_GEM.get()));
        // This f_19598_ effect must be absent after the save, while the five listed effects are
        // present with amplifiers 2, 4, 2, 0 and 1.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100, 0));
        player.m_6469_(new DamageSource(), 100.0F);
        // A 100-point hit leaves the player at 10 health instead of killing it.
        assertEquals(10.0F, player.m_21223_());
        assertEquals(List.of(1, 1), List.of(player.m_150109_().f_35976_.get(0).m_41613_(),
                player.m_150109_().f_35974_.get(0).m_41613_()));
        assertNull(player.m_21124_(MobEffects.f_19598_));
        assertEquals(List.of(2, 4, 2, 0, 1), List.of(MobEffects.f_19605_, MobEffects.f_19617_, MobEffects.f_19606_,
                MobEffects.f_19607_, MobEffects.f_19600_).stream().map(e -> player.m_21124_(e).m_19564_()).toList());
        // The level's log must hold both the "event 35" entry and the used_totem trigger naming
        // dorvezo:abyss_gem.
        assertTrue(player.m_9236_().log.containsAll(List.of("event 35", "trigger used_totem dorvezo:abyss_gem")));

        // A source tagged DamageTypeTags.f_268738_ kills even though a gem is left, and that stack
        // stays at 1, so such damage is neither saved nor charged.
        player.m_6469_(new DamageSource(DamageTypeTags.f_268738_), 100.0F);
        assertFalse(player.m_6084_());
        assertEquals(1, player.m_150109_().f_35976_.get(0).m_41613_());

        ServerPlayer without = TestWorld.player();
        // With no gem anywhere the same 100-point hit is fatal.
        without.m_6469_(new DamageSource(), 100.0F);
        assertFalse(without.m_6084_());
    }

    @Test
    void efficiencyPlusAddsToTheBreakSpeed() {
        ServerPlayer player = TestWorld.player();
        ItemStack pickaxe = new ItemStack(ModItems.DIRT_PICKAXE.get());
        player.m_8061_(EquipmentSlot.MAINHAND, pickaxe);
        BlockPos pos = new BlockPos(0, 0, 0);
        // The block's dig speed is 1.0 without the enchantment and 16.5 with EFFICIENCY_PLUS level
        // 3, an added 15.5.
        assertEquals(1.0F, player.getDigSpeed(Blocks.f_50721_.m_49966_(), pos));
        EnchantmentHelper.m_44865_(Map.of(ModEnchantments.EFFICIENCY_PLUS.get(), 3), pickaxe);
        assertEquals(16.5F, player.getDigSpeed(Blocks.f_50721_.m_49966_(), pos));
    }

    @Test
    void theAbyssFragmentPoolGoesIntoTheFiveNamedTablesOnly() {
        // Each named table maps to the pool's probability, minimum count and maximum count; for
        // example the ender dragon table gets fragments with probability 1.0 in counts of 3 to 5.
        Map<String, List<Float>> expected = Map.of("chests/end_city_treasure", List.of(0.75F, 1F, 3F),
                "chests/ancient_city", List.of(0.25F, 1F, 2F), "chests/bastion_treasure", List.of(0.30F, 1F, 2F),
                "chests/stronghold_library", List.of(0.20F, 1F, 1F), "entities/ender_dragon", List.of(1.0F, 3F, 5F));
        expected.forEach((path, numbers) -> {
            LootTable table = new LootTable();
            // Posting LootTableLoadEvent with an empty table lets the handler add its pool the way
            // it would while loot data loads.
            MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation(path), table));
            LootPool pool = table.getPool("dorvezo_abyss_fragments");
            // Takes the first entry's first function and casts its count to UniformGenerator; any
            // other generator type fails here with ClassCastException.
            UniformGenerator count = (UniformGenerator) pool.entries().get(0).functions.get(0).count();
            assertSame(ModItems.ABYSS_FRAGMENT.get(), pool.entries().get(0).item);
            assertEquals(numbers, List.of(pool.conditions().get(0).probability(), count.min(), count.max()));
        });
        // A vanilla table outside the five, and a dorvezo path that matches one of the five names,
        // both get no pool, so the namespace must match as well as the path.
        for (String other : List.of("minecraft:chests/simple_dungeon", "dorvezo:chests/end_city_treasure")) {
            LootTable table = new LootTable();
            MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation(other), table));
            assertNull(table.getPool("dorvezo_abyss_fragments"));
        }
    }
}
