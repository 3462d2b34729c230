/*
 * Declares every item of the dorvezo namespace as a RegistryObject field on one DeferredRegister,
 * ITEMS, whose suppliers build the Item objects only when the register fires, not when the class
 * loads. Fields are filled in textual order during static initialization, so ITEMS must come
 * first, and each registry name must be unique within it. Three private helpers do most of the
 * work: simple registers plain or caller-built items, armor builds a HealthArmorItem whose
 * properties depend on its flag and material, and tome derives a registry name and rarity from a
 * level count. Tool and shield suppliers reach into ModTiers and other RegistryObjects lazily, so
 * those references resolve only at registration time.
 */
package com.dorvezo.init;

import com.dorvezo.item.EmeraldMaceItem;
import com.dorvezo.item.GuideBookItem;
import com.dorvezo.item.HealthArmorItem;
import com.dorvezo.item.ModShieldItem;
import com.dorvezo.item.TooltipItem;
import com.dorvezo.item.UnderworldIgniterItem;
import com.dorvezo.item.XpTomeItem;

import java.util.function.Supplier;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Bound to ForgeRegistries.ITEMS under the dorvezo namespace. It sits above all other fields
     * because static initializers run top to bottom, and any lower position would leave it null
     * when the first simple call invokes register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "dorvezo");

    // ---- Standalone resources ----
    public static final RegistryObject<Item> DIRT_NUGGET = simple("dirt_nugget");
    public static final RegistryObject<Item> DIRT_GEM = simple("dirt_gem");

    // corrupted gem (fire resistant)
    public static final RegistryObject<Item> CORRUPTED_GEM = simple(
            "corrupted_gem",
            () -> new Item(new Item.Properties().m_41486_())
    );

    // azuro nugget (fire resistant)
    public static final RegistryObject<Item> AZURO_NUGGET = simple(
            "azuro_nugget",
            () -> new Item(new Item.Properties().m_41486_())
    );

    /**
     * Registered straight through ITEMS rather than simple because the supplier builds a
     * TooltipItem, which takes the properties plus a second string argument, the key
     * tooltip.dorvezo.azuro_ingot.
     */
    public static final RegistryObject<Item> AZURO_INGOT = ITEMS.register(
        "azuro_ingot",
        () -> new TooltipItem(
            new Item.Properties().m_41486_(),
            "tooltip.dorvezo.azuro_ingot"
        )
    );

    public static final RegistryObject<Item> AZURO_FRAGMENT = simple(
            "azuro_fragment",
            () -> new Item(new Item.Properties().m_41486_())
    );

/**
 * Uses the two-argument simple so the supplier can return an anonymous Item subclass, whose
 * m_5812_ override answers true for every stack whatever its contents.
 */
public static final RegistryObject<Item> AZURO_GEM =
        simple("azuro_gem", () -> new Item(new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)
                
        ) {
            public boolean m_5812_(ItemStack stack) { return true; } // foil
        });


// ---- Abyss Fragment (rare) ----
public static final RegistryObject<Item> ABYSS_FRAGMENT = simple(
        "abyss_fragment",
        () -> new Item(new Item.Properties()
                .m_41486_()
                .m_41497_(Rarity.RARE)
        )
);

// ---- Abyss Gem (epic, stackable 16, with tooltip) ----
public static final RegistryObject<Item> ABYSS_GEM =
        ITEMS.register("abyss_gem", () -> new TooltipItem(
                new Item.Properties()
                        .m_41486_()
                        .m_41497_(Rarity.EPIC)
                        .m_41487_(16),
                "tooltip.dorvezo.abyss_gem"
        ) { public boolean m_5812_(ItemStack s){ return true; } });
     
    /**
     * EMERALD_MACE, UNDERWORLD_IGNITER and GUIDE_BOOK each pass a bare Item.Properties, so nothing
     * beyond defaults is set for them here.
     */
    public static final RegistryObject<Item> EMERALD_MACE = ITEMS.register(
        "emerald_mace",
        () -> new EmeraldMaceItem(new Item.Properties())
    );

        public static final RegistryObject<Item> UNDERWORLD_IGNITER = ITEMS.register(
            "underworld_igniter",
            () -> new UnderworldIgniterItem(new Item.Properties())
    );

        public static final RegistryObject<Item> GUIDE_BOOK = ITEMS.register(
            "guide_book",
            () -> new GuideBookItem(new Item.Properties())
    );

    // ---- Dirt tier ----
    public static final RegistryObject<Item> DIRT_SWORD = ITEMS.register(
            "dirt_sword",
            () -> new SwordItem(ModTiers.DIRT, 3, -2.4F, new Item.Properties())
    );

    /**
     * The int or first float is added to the tier's attack damage bonus, and the last float is the
     * attack speed modifier; with DIRT's 2.5 bonus the sword above gets 3 + 2.5 = 5.5 and this
     * pickaxe 1 + 2.5 = 3.5.
     */
    public static final RegistryObject<Item> DIRT_PICKAXE = ITEMS.register(
            "dirt_pickaxe",
            () -> new PickaxeItem(ModTiers.DIRT, 1, -2.8F, new Item.Properties())
    );

    public static final RegistryObject<Item> DIRT_AXE = ITEMS.register(
            "dirt_axe",
            () -> new AxeItem(ModTiers.DIRT, 5.0F, -3.0F, new Item.Properties())
    );

    public static final RegistryObject<Item> DIRT_SHOVEL = ITEMS.register(
            "dirt_shovel",
            () -> new ShovelItem(ModTiers.DIRT, 1.5F, -3.0F, new Item.Properties())
    );

    /**
     * The negative offset nearly cancels the tier bonus: -2 + 2.5 leaves the dirt hoe a damage
     * value of 0.5.
     */
    public static final RegistryObject<Item> DIRT_HOE = ITEMS.register(
            "dirt_hoe",
            () -> new HoeItem(ModTiers.DIRT, -2, -1.0F, new Item.Properties())
    );

    // Dirt armor set
    public static final RegistryObject<Item> DIRT_HELMET = armor("dirt_helmet",
            ModArmorMaterials.DIRT, ArmorItem.Type.HELMET, 2.0F, false);
    public static final RegistryObject<Item> DIRT_CHESTPLATE = armor("dirt_chestplate",
            ModArmorMaterials.DIRT, ArmorItem.Type.CHESTPLATE, 2.0F, false);
    public static final RegistryObject<Item> DIRT_LEGGINGS = armor("dirt_leggings",
            ModArmorMaterials.DIRT, ArmorItem.Type.LEGGINGS, 2.0F, false);
    public static final RegistryObject<Item> DIRT_BOOTS = armor("dirt_boots",
            ModArmorMaterials.DIRT, ArmorItem.Type.BOOTS, 2.0F, false);

    // ============================================================
    // CORRUPTED tier — Tools + Armor (fire resistant)
    // ============================================================
    public static final RegistryObject<Item> CORRUPTED_SWORD = ITEMS.register(
            "corrupted_sword",
            () -> new SwordItem(ModTiers.CORRUPTED, 3, -2.4F, new Item.Properties().m_41486_())
    );

    public static final RegistryObject<Item> CORRUPTED_PICKAXE = ITEMS.register(
            "corrupted_pickaxe",
            () -> new PickaxeItem(ModTiers.CORRUPTED, 1, -2.8F, new Item.Properties().m_41486_())
    );

    public static final RegistryObject<Item> CORRUPTED_AXE = ITEMS.register(
            "corrupted_axe",
            () -> new AxeItem(ModTiers.CORRUPTED, 5.0F, -3.0F, new Item.Properties().m_41486_())
    );

    public static final RegistryObject<Item> CORRUPTED_SHOVEL = ITEMS.register(
            "corrupted_shovel",
            () -> new ShovelItem(ModTiers.CORRUPTED, 1.5F, -3.0F, new Item.Properties().m_41486_())
    );

    /**
     * With CORRUPTED's 5.0 bonus, -5 sums to exactly 0, and the azuro hoe below does the same with
     * -7 against 7.0.
     */
    public static final RegistryObject<Item> CORRUPTED_HOE = ITEMS.register(
            "corrupted_hoe",
            () -> new HoeItem(ModTiers.CORRUPTED, -5, 0.0F, new Item.Properties().m_41486_())
    );

    /**
     * Corrupted pieces pass true for fireproof, so armor applies m_41486_ to their properties;
     * because their material is not AZURO, they keep the default rarity.
     */
    public static final RegistryObject<Item> CORRUPTED_HELMET = armor("corrupted_helmet",
            ModArmorMaterials.CORRUPTED, ArmorItem.Type.HELMET, 5.0F, true);
    public static final RegistryObject<Item> CORRUPTED_CHESTPLATE = armor("corrupted_chestplate",
            ModArmorMaterials.CORRUPTED, ArmorItem.Type.CHESTPLATE, 5.0F, true);
    public static final RegistryObject<Item> CORRUPTED_LEGGINGS = armor("corrupted_leggings",
            ModArmorMaterials.CORRUPTED, ArmorItem.Type.LEGGINGS, 5.0F, true);
    public static final RegistryObject<Item> CORRUPTED_BOOTS = armor("corrupted_boots",
            ModArmorMaterials.CORRUPTED, ArmorItem.Type.BOOTS, 5.0F, true);

    // ============================================================
    // AZURO tier — Tools + Armor (EPIC, fire resistant)
    // ============================================================
    public static final RegistryObject<Item> AZURO_SWORD = ITEMS.register(
            "azuro_sword",
            () -> new SwordItem(ModTiers.AZURO, 3, -2.4F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC))
    );

    public static final RegistryObject<Item> AZURO_PICKAXE = ITEMS.register(
            "azuro_pickaxe",
            () -> new PickaxeItem(ModTiers.AZURO, 1, -2.8F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC))
    );

    public static final RegistryObject<Item> AZURO_AXE = ITEMS.register(
            "azuro_axe",
            () -> new AxeItem(ModTiers.AZURO, 5.0F, -3.0F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC))
    );

    public static final RegistryObject<Item> AZURO_SHOVEL = ITEMS.register(
            "azuro_shovel",
            () -> new ShovelItem(ModTiers.AZURO, 1.5F, -3.0F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC))
    );

    public static final RegistryObject<Item> AZURO_HOE = ITEMS.register(
            "azuro_hoe",
            () -> new HoeItem(ModTiers.AZURO, -7, 0.0F, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC))
    );

    /**
     * AZURO is the only material for which armor also sets Rarity.EPIC, and every azuro piece
     * forwards 15.0F as extraHearts.
     */
    public static final RegistryObject<Item> AZURO_HELMET = armor("azuro_helmet",
            ModArmorMaterials.AZURO, ArmorItem.Type.HELMET, 15.0F, true);
    public static final RegistryObject<Item> AZURO_CHESTPLATE = armor("azuro_chestplate",
            ModArmorMaterials.AZURO, ArmorItem.Type.CHESTPLATE, 15.0F, true);
    public static final RegistryObject<Item> AZURO_LEGGINGS = armor("azuro_leggings",
            ModArmorMaterials.AZURO, ArmorItem.Type.LEGGINGS, 15.0F, true);
    public static final RegistryObject<Item> AZURO_BOOTS = armor("azuro_boots",
            ModArmorMaterials.AZURO, ArmorItem.Type.BOOTS, 15.0F, true);

    // ============================================================
    // Shields (with Corrupted Gem / Azuro Gem ingredient)
    // ============================================================
    public static final RegistryObject<Item> CORRUPTED_SHIELD = ITEMS.register(
            "corrupted_shield",
            () -> new ModShieldItem(
                    new Item.Properties().m_41503_(2200).m_41486_(),
                    () -> Ingredient.m_43929_(CORRUPTED_GEM.get()),
                    "tooltip.dorvezo.corrupted_shield"
            )
    );

    /**
     * The Ingredient is wrapped in its own supplier, so the gem's get() runs only when
     * ModShieldItem asks for it, not when the shield's supplier runs, let alone when the field is
     * created.
     */
    public static final RegistryObject<Item> AZURO_SHIELD = ITEMS.register(
            "azuro_shield",
            () -> new ModShieldItem(
                    new Item.Properties().m_41503_(4200).m_41486_().m_41497_(Rarity.EPIC),
                    () -> Ingredient.m_43929_(AZURO_GEM.get()),
                    "tooltip.dorvezo.azuro_shield"
            )
    );

    // ============================================================
    // XP Tomes (tiered)
    // ============================================================
    public static final RegistryObject<Item> XP_TOME_30 = tome(30);
    /**
     * Each call registers xp_tome_<levels>; for example 60 becomes xp_tome_60 with UNCOMMON rarity
     * under tome's thresholds.
     */
    public static final RegistryObject<Item> XP_TOME_60 = tome(60);
    public static final RegistryObject<Item> XP_TOME_120 = tome(120);
    public static final RegistryObject<Item> XP_TOME_225 = tome(225);

    // Coins
    public static final RegistryObject<Item> BRONZE_COIN = simple("bronze_coin");
    /**
     * The coins are plain items with default properties; only their registry names differ.
     */
    public static final RegistryObject<Item> IRON_COIN = simple("iron_coin");
    public static final RegistryObject<Item> SILVER_COIN = simple("silver_coin");
    public static final RegistryObject<Item> GOLD_COIN = simple("gold_coin");
    public static final RegistryObject<Item> DIAMOND_COIN = simple("diamond_coin");
    
    // simple item (no custom behavior)
    private static RegistryObject<Item> simple(String name) {
        // The supplier creates a new Item with default properties only when the register invokes
        // it.
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    // custom item (pass a supplier)
    private static RegistryObject<Item> simple(String name, Supplier<Item> item) {
        // Hands the caller's supplier to ITEMS unchanged, so callers can add properties or
        // anonymous subclasses while keeping the same naming helper.
        return ITEMS.register(name, item);
    }
    
    // Armor helper
    private static RegistryObject<Item> armor(String name, ModArmorMaterials mat, ArmorItem.Type type, float extraHearts, boolean fireproof) {
        // Everything inside the lambda, including the flag and material checks, runs at
        // registration time, and each invocation builds its own Properties object.
        return ITEMS.register(name, () -> {
            Item.Properties props = new Item.Properties();

            // Item.Properties setters change props in place and return it, which is why their
            // return value can be ignored here.
            if (fireproof) props.m_41486_();
            // Rarity depends only on the material's identity, not on the fireproof flag.
            if (mat == ModArmorMaterials.AZURO) props.m_41497_(Rarity.EPIC);

            // extraHearts is forwarded unchanged: dirt sets use 2.0, corrupted sets 5.0 and azuro
            // sets 15.0.
            return new HealthArmorItem(mat, type, props, extraHearts);
        });
    }

    // XP tome helper, rarity rises with the level count
    private static RegistryObject<Item> tome(int levels) {
        // Checks run from the highest threshold down, so the first match wins: 225 or more gives
        // EPIC, 120 to 224 RARE, 60 to 119 UNCOMMON, and anything lower, including 30 or zero,
        // COMMON.
        Rarity rarity =
                levels >= 225 ? Rarity.EPIC :
                levels >= 120 ? Rarity.RARE :
                levels >= 60  ? Rarity.UNCOMMON :
                               Rarity.COMMON;

        // The rarity is computed once at class load and captured, while the XpTomeItem holding the
        // level count is built only when the register runs; two calls with the same level would
        // register the same name twice.
        return ITEMS.register("xp_tome_" + levels, () ->
                new XpTomeItem(levels, new Item.Properties().m_41497_(rarity))
        );
    }
}
