/*
 * Defines three tool tiers and the block tags that mark blocks needing each one, registering every
 * tier with TierSortingRegistry so it takes a place in the vanilla tier ordering. Each field is
 * set during static initialization in textual order, and AZURO's ordering list reads CORRUPTED, so
 * CORRUPTED must be declared first. Repair ingredients are wrapped in suppliers that reach
 * ModItems only when called, so initializing this class does not depend on item registration.
 */
package com.dorvezo.init;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class ModTiers {

    // Block tags
    public static final TagKey<Block> NEEDS_CORRUPTED =
            TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("dorvezo", "needs_corrupted_tool"));

    /**
     * Each key only names a dorvezo:needs_*_tool block tag; which blocks belong to it comes from
     * tag data, and ForgeTier receives the key as its tier's tag.
     */
    public static final TagKey<Block> NEEDS_AZURO =
            TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("dorvezo", "needs_azuro_tool"));

    public static final TagKey<Block> NEEDS_DIRT =
            TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("dorvezo", "needs_dirt_tool"));

    /**
     * Listed after IRON and before DIAMOND, so DIRT sorts between those two tiers even though its
     * harvest level of 2 equals iron's.
     */
    public static final Tier DIRT = TierSortingRegistry.registerTier(
        new ForgeTier(
            2,          // harvest level (like iron)
            650,         // durability
            7.0F,        // mining speed
            2.5F,        // attack damage bonus
            16,           // enchantment value
            NEEDS_DIRT,
            () -> Ingredient.m_43929_(ModItems.DIRT_GEM.get())
        ),
        new ResourceLocation("dorvezo", "dirt"),
        List.of(Tiers.IRON),
        List.of(Tiers.DIAMOND)
    );

    /**
     * Placed after NETHERITE with no tier above it, so it ranks highest until AZURO is placed
     * after it.
     */
    public static final Tier CORRUPTED = TierSortingRegistry.registerTier(
            new ForgeTier(
                    4,          // harvest level
                    4200,       // durability
                    11.0F,      // mining speed
                    5.0F,       // attack damage bonus
                    25,         // enchantment value
                    NEEDS_CORRUPTED,
                    () -> Ingredient.m_43929_(ModItems.CORRUPTED_GEM.get())
            ),
            new ResourceLocation("dorvezo", "corrupted"),
            List.of(Tiers.NETHERITE), // after Netherite
            List.of()                 // before nothing
    );

    /**
     * List.of rejects null, so naming CORRUPTED here works only because that field is initialized
     * above.
     */
    public static final Tier AZURO = TierSortingRegistry.registerTier(
        new ForgeTier(
            5,           // harvest level
            9000,        // durability
            15.0F,       // mining speed
            7.0F,        // attack damage bonus
            30,          // enchantment value
            NEEDS_AZURO,
            () -> Ingredient.m_43929_(ModItems.AZURO_GEM.get())
        ),
        new ResourceLocation("dorvezo", "azuro"),
        List.of(CORRUPTED),        // comes AFTER Corrupted
        List.of()                   // comes before nothing
    );
}
