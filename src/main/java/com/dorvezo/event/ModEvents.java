/*
 * Static Forge event handlers that add gameplay rules on top of vanilla. On first login a guide
 * book is given once, recorded by a flag in the player's persistent data. On each END-phase player
 * tick, a DIRT-tier tool in the main hand keeps an effect refreshed. On the same tick, a full
 * AZURO armour set adds or removes a +20 max-health modifier under a fixed UUID, and the player is
 * healed by any rise in max health since the value last stored. A lethal hit can be cancelled by
 * spending an Abyss Gem, Efficiency+ raises break speed, and Abyss Fragment pools are appended to
 * five vanilla loot tables.
 */
package com.dorvezo.event;

import com.dorvezo.init.ModArmorMaterials;
import com.dorvezo.init.ModEnchantments;
import com.dorvezo.init.ModItems;
import com.dorvezo.init.ModTiers;

import java.util.UUID;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handlers are static methods found through this annotation for the "dorvezo" mod id, so they
 * must stay static and public.
 */
@Mod.EventBusSubscriber(modid = "dorvezo")
public class ModEvents {

    /**
     * Name-based UUIDs come from a hash of the fixed string, so this id is identical on every run.
     * The tick handler can therefore find, skip re-adding and remove the same modifier across
     * sessions.
     */
    private static final UUID AZURO_SET_UUID = UUID.nameUUIDFromBytes("dorvezo:azuro_set_bonus".getBytes());
    /**
     * Kept inside the sub-compound named by Player.PERSISTED_NBT_TAG, while KEY_LAST_MAX is stored
     * at the top level of the persistent data.
     */
    private static final String KEY_GUIDE = "dorvezo_guide_given";
    private static final String KEY_LAST_MAX = "dorvezo_last_max_health";

    /** First-join guide book. */
    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // Returns before any data is read or written when the level's f_46443_ flag is set.
        if (player.m_9236_().f_46443_) return;
        CompoundTag data = player.getPersistentData();
        CompoundTag persisted = data.m_128469_(Player.PERSISTED_NBT_TAG);
        if (!persisted.m_128471_(KEY_GUIDE)) {
            ItemStack book = new ItemStack(ModItems.GUIDE_BOOK.get());
            // When the inventory insert reports failure, the same stack is handed to m_36176_
            // instead.
            if (!player.m_150109_().m_36054_(book)) {
                player.m_36176_(book, false);
            }
            // The flag is set on both paths, so later logins never give a second book.
            persisted.m_128379_(KEY_GUIDE, true);
            // Puts the sub-compound back under its key, so the flag reaches data even if the
            // compound read above was a new one.
            data.m_128365_(Player.PERSISTED_NBT_TAG, persisted);
        }
    }

    /** Tools with DIRT tier: Haste I while held; Azuro full set: max health bonus. */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Forge fires this event in both START and END phases; keeping only END runs the logic
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().f_46443_) return;
        Player player = event.player;

        // Runs only when f_19797_ is a multiple of 20. The effect lasts 60 ticks, three times that
        // step, so it is renewed before it ends while the tool stays in hand.
        if (player.f_19797_ % 20 == 0) {
            ItemStack main = player.m_21205_();
            // Matches by identity against ModTiers.DIRT; any other tier, or an item that is not a
            // TieredItem, gets nothing.
            if (main.m_41720_() instanceof TieredItem tiered && tiered.m_43314_() == ModTiers.DIRT) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60, 0, true, false, false));
            }
        }

        AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);
        if (maxHealth != null) {
            // Adds only when the set is full and no modifier exists, and removes only in the
            // opposite case. The modifier is therefore never added twice.
            boolean full = wearsFullSet(player, ModArmorMaterials.AZURO);
            AttributeModifier mod = maxHealth.m_22111_(AZURO_SET_UUID);
            if (full && mod == null) {
                maxHealth.m_22118_(new AttributeModifier(AZURO_SET_UUID, "Azuro set bonus",
                        20.0, AttributeModifier.Operation.ADDITION));
            } else if (!full && mod != null) {
                maxHealth.m_22120_(AZURO_SET_UUID);
            }
        }

        // When max health grows, heal by the gained amount; remember the last known max health.
        float max = player.m_21233_();
        CompoundTag data = player.getPersistentData();
        // With no stored value, last equals max, so the first tick never heals.
        float last = data.m_128441_(KEY_LAST_MAX) ? data.m_128457_(KEY_LAST_MAX) : max;
        // Example: completing the set moves max from 20 to 40 with last at 20, so 20 is healed.
        // Dropping back to 20 heals nothing, and the 0.01 margin absorbs float noise.
        if (max > last + 0.01F && player.m_6084_()) {
            player.m_5634_(max - last); // bonus just gained (the set was worn)
        }
        // Writes only on a real change or a missing key, not on every tick.
        if (Math.abs(max - last) > 0.01F || !data.m_128441_(KEY_LAST_MAX)) {
            data.m_128350_(KEY_LAST_MAX, max);
        }
    }

    /**
     * Checks all four armour slots. An empty slot or a non-armour item fails the instanceof test,
     * so true needs all four pieces of exactly this material.
     */
    private static boolean wearsFullSet(Player player, ModArmorMaterials material) {
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            ItemStack stack = player.m_6844_(slot);
            if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.m_40401_() != material) {
                return false;
            }
        }
        return true;
    }

    /** Totem-like: consume an Abyss Gem to survive a lethal hit. */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingDeath(LivingDeathEvent event) {
        // Only ServerPlayer deaths are intercepted; other entities die normally.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (event.getSource().m_269533_(DamageTypeTags.f_268738_)) return; // damage that bypasses invulnerability: unavoidable

        // HIGH priority lets this cancel run before handlers at normal priority.
        ItemStack gem = findAbyssGem(player);
        if (gem == null) return;

        // The stack is the inventory's own list element, so shrinking it changes the inventory
        // directly.
        gem.m_41774_(1);
        event.setCanceled(true);

        // Half of m_21233_, but at least 2. For example, 20 gives 10, and 3 gives 2 rather than
        // 1.5.
        player.m_21153_(Math.max(2.0F, player.m_21233_() * 0.5F));
        player.m_21219_();
        // Durations are in ticks and amplifiers are zero-based; for example, 900 ticks is 45
        // seconds and amplifier 2 is level III.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 900, 4));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1200, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 1));
        player.m_9236_().m_7605_(player, (byte) 35); // totem animation

        // Uses a fresh stack because the consumed gem stack may now be empty.
        CriteriaTriggers.f_10551_.m_74431_(player, new ItemStack(ModItems.ABYSS_GEM.get()));
    }

    /**
     * Searches f_35976_ before f_35974_ and returns the first matching stack, or null when neither
     * holds a gem.
     */
    private static ItemStack findAbyssGem(Player player) {
        for (ItemStack s : player.m_150109_().f_35976_) {
            if (s.m_150930_(ModItems.ABYSS_GEM.get())) return s;
        }
        for (ItemStack s : player.m_150109_().f_35974_) {
            if (s.m_150930_(ModItems.ABYSS_GEM.get())) return s;
        }
        return null;
    }

    /** Efficiency+ bonus (scaling quadratic) on top of vanilla Efficiency. */
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // The level is read from the main-hand item and is 0 when the enchantment is absent.
        int lvl = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.EFFICIENCY_PLUS.get(),
                event.getEntity().m_21205_());
        if (lvl > 0) {
            // Quadratic bonus added to the current speed. Level 1 adds 3.5, level 3 adds 15.5 and
            // level 7 adds 75.5.
            event.setNewSpeed(event.getNewSpeed() + (lvl * lvl) * 1.5F + 2.0F);
        }
    }

    /** Adds Abyss Fragments to some vanilla loot tables with a per-table chance. */
    @SubscribeEvent
    public static void onLootTable(LootTableLoadEvent event) {
        ResourceLocation name = event.getName();
        // Only tables whose m_135827_ part is "minecraft" continue; the switch then matches the
        // m_135815_ part.
        if (!"minecraft".equals(name.m_135827_())) return;
        switch (name.m_135815_()) {
            case "chests/end_city_treasure":
                // 75% chance per table roll of 1 to 3 fragments.
                addAbyss(event, 0.75F, 1, 3);
                break;
            case "chests/ancient_city":
                addAbyss(event, 0.25F, 1, 2);
                break;
            case "chests/bastion_treasure":
                addAbyss(event, 0.30F, 1, 2);
                break;
            case "chests/stronghold_library":
                addAbyss(event, 0.20F, 1, 1);
                break;
            case "entities/ender_dragon":
                // Chance 1.0 makes the dragon always drop 3 to 5 fragments.
                addAbyss(event, 1.0F, 3, 5);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one named pool with a single roll. The pool is gated by the random chance and has one
     * fragment entry whose count is drawn uniformly from min to max.
     */
    private static void addAbyss(LootTableLoadEvent event, float chance, int min, int max) {
        event.getTable().addPool(LootPool.m_79043_()
                .name("dorvezo_abyss_fragments")
                .m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79080_(LootItemRandomChanceCondition.m_81927_(chance))
                .m_79076_(LootItem.m_79579_(ModItems.ABYSS_FRAGMENT.get())
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max))))
                .m_79082_());
    }
}
