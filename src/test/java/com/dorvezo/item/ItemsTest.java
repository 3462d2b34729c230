/*
 * Exercises item behavior through the same overrides the game calls. It covers the XP tome's store
 * and return cycle on both sides, the emerald mace as a crafting remainder, shield repair and
 * rendering, the guide opening on the client, tooltip lines, and the stats of armor materials,
 * tiers and item properties. Helpers build tooltips with null level and flag and read back the
 * last chat message a use sent, so most assertions compare against translated text.
 */
package com.dorvezo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorvezo.TestWorld;
import com.dorvezo.client.ModShieldRenderer;
import com.dorvezo.init.ModArmorMaterials;
import com.dorvezo.init.ModItems;
import com.dorvezo.init.ModTiers;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.TierSortingRegistry;

import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * Passes null for level and flag, which works only because the tooltip overrides under test
     * never read them.
     */
    private static List<String> tooltip(Supplier<Item> item, ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        item.get().m_7373_(stack, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    private static String text(String key) {
        return Component.m_237115_(key).getString();
    }

    /**
     * Sets the flag passed as sneaking, calls m_7203_ on the main-hand item and returns the newest
     * message; if the use sent no message, get(-1) throws.
     */
    private static String use(ServerPlayer player, boolean sneaking) {
        player.m_20260_(sneaking);
        player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        return player.messages.get(player.messages.size() - 1).getString();
    }

    @Test
    void theXpTomeStoresLevelsUpToItsCapacityAndReturnsThemAll() {
        ServerPlayer player = TestWorld.player();
        ItemStack tome = new ItemStack(ModItems.XP_TOME_30.get());
        player.m_8061_(EquipmentSlot.MAINHAND, tome);
        // With 40 levels and a capacity of 30, a sneaking use stores 30 and leaves 10; a plain use
        // returns all 30, restoring 40 and removing the tag entirely (m_41783_ becomes null).
        player.f_36078_ = 40;
        assertEquals("Stored 30 levels (30 / 30)", use(player, true));
        assertEquals(List.of(10, 30), List.of(player.f_36078_, XpTomeItem.getStored(tome)));
        // m_41790_ becomes true once anything is stored and false again when the tome is emptied.
        assertTrue(tome.m_41790_());
        assertEquals("Stored: 30 / 30 levels", tooltip(ModItems.XP_TOME_30, tome).get(0));
        // Each limit sends its own message: sneaking at capacity sends full, using an empty tome
        // sends empty, and sneaking with 0 levels sends no_levels.
        assertEquals(text("message.dorvezo.xp_tome.full"), use(player, true));
        assertEquals("Returned 30 levels", use(player, false));
        assertEquals(40, player.f_36078_);
        assertNull(tome.m_41783_());
        assertFalse(tome.m_41790_());
        assertEquals(text("message.dorvezo.xp_tome.empty"), use(player, false));
        player.f_36078_ = 0;
        assertEquals(text("message.dorvezo.xp_tome.no_levels"), use(player, true));

        // On the level the test calls client (second argument true) the same sneaking use changes
        // nothing: 5 levels stay and 0 are stored, so levels move only on the server side.
        Player client = new Player(new Level(Level.f_46428_, true));
        client.m_8061_(EquipmentSlot.MAINHAND, tome);
        client.f_36078_ = 5;
        client.m_20260_(true);
        tome.m_41720_().m_7203_(client.m_9236_(), client, InteractionHand.MAIN_HAND);
        assertEquals(List.of(5, 0), List.of(client.f_36078_, XpTomeItem.getStored(tome)));
    }

    @Test
    void theEmeraldMaceStaysInTheGridOneDamageWorseUntilItsLimit() {
        ItemStack mace = new ItemStack(ModItems.EMERALD_MACE.get());
        Item item = mace.m_41720_();
        // With damage 0 the remainder is the mace at damage 1; at 62 it comes back at 63; at 63
        // the remainder is empty, so a mace already at 63 is used up by the craft.
        assertTrue(item.hasCraftingRemainingItem(mace));
        assertEquals(1, item.getCraftingRemainingItem(mace).m_41773_());
        mace.m_41721_(62);
        assertEquals(63, item.getCraftingRemainingItem(mace).m_41773_());
        mace.m_41721_(63);
        assertTrue(item.getCraftingRemainingItem(mace).m_41619_());
        assertEquals(List.of(text("tooltip.dorvezo.emerald_mace")), tooltip(ModItems.EMERALD_MACE, mace));
    }

    @Test
    void eachShieldRepairsWithItsGemAndDrawsWithItsOwnTexture() {
        for (String name : List.of("corrupted", "azuro")) {
            boolean azuro = name.equals("azuro");
            Supplier<Item> shield = azuro ? ModItems.AZURO_SHIELD : ModItems.CORRUPTED_SHIELD;
            ItemStack stack = new ItemStack(shield.get());
            // Each shield accepts only its own gem, which checks that the two shields hold
            // different ingredient suppliers.
            assertEquals(azuro, shield.get().m_6832_(stack, new ItemStack(ModItems.AZURO_GEM.get())));
            assertEquals(!azuro, shield.get().m_6832_(stack, new ItemStack(ModItems.CORRUPTED_GEM.get())));
            assertEquals(List.of(text("tooltip.dorvezo." + name + "_shield")), tooltip(shield, stack));

            // The renderer is fetched through the client extensions set up by initializeClient, so
            // this checks that hook and not a direct call to ModShieldRenderer.
            var renderer = IClientItemExtensions.of(stack).getCustomRenderer();
            assertInstanceOf(ModShieldRenderer.class, renderer);
            List<RenderType> asked = new ArrayList<>();
            PoseStack pose = new PoseStack();
            // The buffer source returns null and records every RenderType requested; the first
            // request must use the shield's own texture path.
            renderer.m_108829_(stack, ItemDisplayContext.GUI, pose, type -> {
                asked.add(type);
                return null;
            }, 0, 0);
            assertEquals("dorvezo:textures/entity/" + name + "_shield.png", asked.get(0).texture().toString());
            assertTrue(pose.m_85851_());
        }
    }

    @Test
    void theGuideOpensItsTenPagesOnTheClientOnly() {
        ServerPlayer player = TestWorld.player();
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.GUIDE_BOOK.get()));
        // Clearing the current screen first keeps a screen left by an earlier test from satisfying
        // the null check below.
        Minecraft.m_91087_().m_91152_(null);
        ModItems.GUIDE_BOOK.get().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        // A server-side use opens no screen.
        assertNull(Minecraft.m_91087_().f_91080_);

        Player client = new Player(new Level(Level.f_46428_, true));
        ModItems.GUIDE_BOOK.get().m_7203_(client.m_9236_(), client, InteractionHand.MAIN_HAND);
        // The client use must leave a BookViewScreen with 10 pages, page i showing
        // guide.dorvezo.page(i+1); the check that the text differs from the key shows each page
        // has a translation.
        BookViewScreen.WrittenBookAccess book =
                assertInstanceOf(BookViewScreen.class, Minecraft.m_91087_().f_91080_).bookAccess;
        assertEquals(10, book.getPageCount());
        for (int i = 0; i < 10; i++) {
            String key = "guide.dorvezo.page" + (i + 1);
            assertEquals(text(key), book.getPage(i).getString());
            assertFalse(text(key).equals(key));
        }
    }

    @Test
    void tooltipItemsShowTheirLines() {
        // The empty ItemStack is enough because these tooltips do not depend on the stack.
        assertEquals(List.of(text("tooltip.dorvezo.azuro_ingot")), tooltip(ModItems.AZURO_INGOT, ItemStack.f_41583_));
        assertEquals(List.of(text("tooltip.dorvezo.abyss_gem")), tooltip(ModItems.ABYSS_GEM, ItemStack.f_41583_));
        assertEquals(List.of(text("tooltip.dorvezo.igniter")), tooltip(ModItems.UNDERWORLD_IGNITER, ItemStack.f_41583_));
    }

    @Test
    void armorMaterialsAndTiersGiveTheirStats() {
        TestWorld.server();
        assertEquals(1200, ModItems.AZURO_CHESTPLATE.get().m_41462_());
        assertEquals(286, ModItems.DIRT_BOOTS.get().m_41462_());
        ModArmorMaterials dirt = ModArmorMaterials.DIRT;
        // Dirt's values for HELMET, CHESTPLATE, LEGGINGS and BOOTS, in that order, are 2, 6, 5 and
        // 2.
        assertEquals(List.of(2, 6, 5, 2), List.of(ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE,
                ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS).stream().map(dirt::m_7366_).toList());
        assertEquals(List.of(0.5F, 0.0F, 5.0F, 0.2F), List.of(dirt.m_6651_(), dirt.m_6649_(),
                ModArmorMaterials.AZURO.m_6651_(), ModArmorMaterials.AZURO.m_6649_()));
        assertEquals(List.of(14, 25, 30), List.of(dirt.m_6646_(), ModArmorMaterials.CORRUPTED.m_6646_(),
                ModArmorMaterials.AZURO.m_6646_()));
        assertTrue(ModArmorMaterials.CORRUPTED.m_6230_().test(new ItemStack(ModItems.CORRUPTED_GEM.get())));
        assertFalse(ModArmorMaterials.CORRUPTED.m_6230_().test(new ItemStack(ModItems.AZURO_GEM.get())));
        assertEquals("dorvezo:azuro", ModArmorMaterials.AZURO.m_6082_());

        Tier tier = ModTiers.DIRT;
        assertEquals(List.of(2, 650, 16), List.of(tier.m_6604_(), tier.m_6609_(), tier.m_6601_()));
        assertEquals(List.of(7.0F, 2.5F), List.of(tier.m_6624_(), tier.m_6631_()));
        assertTrue(tier.m_6282_().test(new ItemStack(ModItems.DIRT_GEM.get())));
        assertTrue(ModTiers.AZURO.m_6282_().test(new ItemStack(ModItems.AZURO_GEM.get())));
        // The sorted list must match exactly: DIRT between IRON and DIAMOND, then CORRUPTED and
        // AZURO after NETHERITE, so any other registered tier breaks this check.
        assertEquals(List.of(Tiers.IRON, ModTiers.DIRT, Tiers.DIAMOND, Tiers.NETHERITE, ModTiers.CORRUPTED,
                ModTiers.AZURO), TierSortingRegistry.getSortedTiers());
        assertSame(ModTiers.CORRUPTED, ((TieredItem) ModItems.CORRUPTED_HOE.get()).m_43314_());
        assertEquals(9000, ModItems.AZURO_SWORD.get().m_41462_());

        // Rarities checked: azuro helmet EPIC, dirt helmet COMMON, the 120 tome RARE, the 60 tome
        // UNCOMMON.
        assertEquals(List.of(Rarity.EPIC, Rarity.COMMON, Rarity.RARE, Rarity.UNCOMMON), List.of(
                ModItems.AZURO_HELMET.get().m_41460_(ItemStack.f_41583_), ModItems.DIRT_HELMET.get().m_41460_(ItemStack.f_41583_),
                ModItems.XP_TOME_120.get().m_41460_(ItemStack.f_41583_), ModItems.XP_TOME_60.get().m_41460_(ItemStack.f_41583_)));
        // m_41475_ is true for the corrupted boots and the azuro shield and false for the dirt
        // boots.
        assertEquals(List.of(true, false, true), List.of(ModItems.CORRUPTED_BOOTS.get().m_41475_(),
                ModItems.DIRT_BOOTS.get().m_41475_(), ModItems.AZURO_SHIELD.get().m_41475_()));
        // m_41459_ is 16 for the abyss gem and 1 for the 30-level tome.
        assertEquals(List.of(16, 1), List.of(ModItems.ABYSS_GEM.get().m_41459_(), ModItems.XP_TOME_30.get().m_41459_()));
    }
}
