/*
 * Enum of three armour materials whose per-piece values come from arrays indexed by index().
 * Durability is a shared base per piece times the material's multiplier, and defence is read from
 * the material's own four-entry array. For example, an AZURO chestplate has 16 × 75 = 1200
 * durability and defence 10. Repair ingredients come through suppliers, so item lookups happen
 * only when asked for.
 */
package com.dorvezo.init;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    /**
     * Defence order matches index(): boots 2, leggings 5, chestplate 6, helmet 2.
     */
    DIRT("dirt", 22, new int[]{2, 5, 6, 2}, 14,
            SoundEvents.f_11677_, 0.5F, 0.0F,
            () -> Ingredient.m_43929_(ModItems.DIRT_GEM.get())),

    CORRUPTED("corrupted", 50, new int[]{4, 7, 9, 4}, 25,
            SoundEvents.f_11679_, 4.0F, 0.15F,
            () -> Ingredient.m_43929_(ModItems.CORRUPTED_GEM.get())),

    AZURO("azuro", 75, new int[]{5, 8, 10, 5}, 30,
            SoundEvents.f_11679_, 5.0F, 0.2F,
            () -> Ingredient.m_43929_(ModItems.AZURO_GEM.get()));

    /**
     * Example: a DIRT helmet has 11 × 22 = 242 durability.
     */
    private static final int[] BASE_DURABILITY = {13, 15, 16, 11}; // boots, leggings, chestplate, helmet

    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockback;
    private final Supplier<Ingredient> repair;

    ModArmorMaterials(String name, int mult, int[] defense, int ench, SoundEvent sound,
                      float toughness, float knockback, Supplier<Ingredient> repair) {
        this.name = name;
        this.durabilityMultiplier = mult;
        // The array is stored as passed, not copied.
        this.defense = defense;
        this.enchantValue = ench;
        this.sound = sound;
        this.toughness = toughness;
        this.knockback = knockback;
        this.repair = repair;
    }

    /**
     * Any type not listed, helmet included, falls to index 3.
     */
    private static int index(ArmorItem.Type type) {
        switch (type) {
            case BOOTS:
                return 0;
            case LEGGINGS:
                return 1;
            case CHESTPLATE:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return BASE_DURABILITY[index(type)] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[index(type)];
    }

    @Override
    public int m_6646_() {
        return enchantValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return sound;
    }

    @Override
    public Ingredient m_6230_() {
        // Each call runs the supplier and builds a new Ingredient. The lambda delays reading
        // ModItems until this point.
        return repair.get();
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod namespace to the bare name, for example "dorvezo:azuro".
        return "dorvezo:" + name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockback;
    }
}
