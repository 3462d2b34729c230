/*
 * Boots the mod through TestWorld and checks the whole registration path in one test. Every block,
 * item and enchantment entry must resolve to the same object in the Forge registries and have a
 * translation, and the counts are pinned. The test also checks that the menu type builds a
 * DisenchantmentMenu and that the creative tab lists the items and then four enchanted books.
 * Last, calling the placed table block's m_6227_ must leave a DisenchantmentScreen as the client's
 * current screen.
 */
package com.dorvezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorvezo.client.DisenchantmentScreen;
import com.dorvezo.init.ModBlocks;
import com.dorvezo.init.ModCreativeTabs;
import com.dorvezo.init.ModEnchantments;
import com.dorvezo.init.ModItems;
import com.dorvezo.init.ModMenus;
import com.dorvezo.menu.DisenchantmentMenu;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * A translatable component with no language entry renders as its own key, so text that differs
     * from the key shows that an entry exists.
     */
    private static void assertNamed(String key) {
        assertNotEquals(key, Component.m_237115_(key).getString(), "no translation for " + key);
    }

    @Test
    void bootRegistersEveryEntryFillsTheTabAndJoinsTheScreen() {
        TestWorld.server();
        ModBlocks.BLOCKS.getEntries().forEach(b -> {
            assertSame(b.get(), ForgeRegistries.BLOCKS.getValue(b.getId()));
            assertNamed(b.get().m_7705_());
        });
        ModItems.ITEMS.getEntries().forEach(i -> {
            assertSame(i.get(), ForgeRegistries.ITEMS.getValue(i.getId()));
            assertNamed(i.get().m_5524_());
        });
        ModEnchantments.ENCHANTMENTS.getEntries().forEach(e -> {
            assertSame(e.get(), ForgeRegistries.ENCHANTMENTS.getValue(e.getId()));
            assertNamed(e.get().m_44704_());
        });
        // Counts of 7 blocks, 56 items and 4 enchantments are pinned; the tab offsets below (items
        // at 0 to 55, books at 56 to 59, size 60) must change with them.
        assertEquals(List.of(7, 56, 4), List.of(ModBlocks.BLOCKS.getEntries().size(),
                ModItems.ITEMS.getEntries().size(), ModEnchantments.ENCHANTMENTS.getEntries().size()));
        assertSame(ModMenus.DISENCHANTMENT.get(), ForgeRegistries.MENU_TYPES.getValue(ModMenus.DISENCHANTMENT.getId()));
        assertInstanceOf(DisenchantmentMenu.class, ModMenus.DISENCHANTMENT.get().m_39985_(1, TestWorld.player().m_150109_()));

        List<ItemStack> tab = ModCreativeTabs.DORVEZO.get().getDisplayItems();
        List<Item> items = ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).toList();
        // The tab must start with every item in registration order; subList(0, 56) throws if the
        // tab holds fewer than 56 stacks.
        assertEquals(items, tab.subList(0, 56).stream().map(ItemStack::m_41720_).toList());
        List<RegistryObject<Enchantment>> custom = List.of(ModEnchantments.PROTECTION_PLUS,
                ModEnchantments.THORNS_PLUS, ModEnchantments.SHARPNESS_PLUS, ModEnchantments.EFFICIENCY_PLUS);
        for (int i = 0; i < 4; i++) {
            ItemStack book = tab.get(56 + i);
            Enchantment e = custom.get(i).get();
            assertSame(Items.f_42690_, book.m_41720_());
            // Each book must hold only its own enchantment at that enchantment's m_6586_ level;
            // for example PROTECTION_PLUS, whose m_6586_ is 6 in ModEnchantmentsTest, is stored as
            // level 6.
            assertEquals(Map.of(e, e.m_6586_()), EnchantmentHelper.m_44831_(book));
        }
        assertEquals(60, tab.size());

        ServerPlayer player = TestWorld.player();
        Minecraft.m_91087_().f_91074_ = player;
        BlockPos pos = new BlockPos(-500, 64, -500);
        TestWorld.overworld().m_7731_(pos, ModBlocks.DISENCHANTMENT_TABLE.get().m_49966_(), 3);
        ModBlocks.DISENCHANTMENT_TABLE.get().m_6227_(TestWorld.overworld().m_8055_(pos), TestWorld.overworld(), pos,
                player, InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, pos));
        assertInstanceOf(DisenchantmentScreen.class, Minecraft.m_91087_().f_91080_);
    }
}
