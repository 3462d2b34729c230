/*
 * Exercises the disenchantment table end to end. Calling the block's m_6227_ opens a
 * DisenchantmentMenu on a server level; slot 0 holds the enchanted item, slot 1 the books and slot
 * 2 the result, and m_6366_ selects an enchantment row. Taking the result moves that enchantment
 * onto one book. Further tests cover shift-click routing, closing, the table-presence check, and
 * the client screen's row drawing and clicks. Each test makes a fresh ServerLevel and player, and
 * open() places the table before using it.
 */
package com.dorvezo.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorvezo.TestWorld;
import com.dorvezo.client.DisenchantmentScreen;
import com.dorvezo.init.ModBlocks;
import com.dorvezo.init.ModEnchantments;
import com.dorvezo.init.ModItems;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

class DisenchantmentTest {
    /**
     * Every test places and uses the table at this one position; one test later replaces it with
     * f_50016_ to make the menu invalid.
     */
    private static final BlockPos TABLE = new BlockPos(0, 64, 0);

    /**
     * Calls m_6227_ on whatever state is at TABLE with a hit on its top face; the result shows
     * which side ran: CONSUME on a server level, SUCCESS on the client Level.
     */
    private static InteractionResult rightClick(Level level, ServerPlayer player) {
        return ModBlocks.DISENCHANTMENT_TABLE.get().m_6227_(level.m_8055_(TABLE), level, TABLE, player,
                InteractionHand.MAIN_HAND, new BlockHitResult(Direction.UP, TABLE));
    }

    /** A player before an open table menu holding a sword with the given enchantments and, if books, 5 books. */
    private static DisenchantmentMenu open(ServerPlayer player, Map<Enchantment, Integer> enchantments, boolean books) {
        // Places the table, uses it, and requires the player's open container to be a
        // DisenchantmentMenu before filling slots through m_5852_.
        player.m_9236_().m_7731_(TABLE, ModBlocks.DISENCHANTMENT_TABLE.get().m_49966_(), 3);
        assertEquals(InteractionResult.CONSUME, rightClick(player.m_9236_(), player));
        DisenchantmentMenu menu = assertInstanceOf(DisenchantmentMenu.class, player.f_36096_);
        ItemStack sword = new ItemStack(ModItems.DIRT_SWORD.get());
        EnchantmentHelper.m_44865_(enchantments, sword);
        menu.f_38839_.get(0).m_5852_(sword);
        if (books) menu.f_38839_.get(1).m_5852_(new ItemStack(Items.f_42517_, 5));
        return menu;
    }

    /**
     * A LinkedHashMap keeps insertion order, so row 0 is SHARPNESS_PLUS 3 and row 1
     * EFFICIENCY_PLUS 2; the selection indices in the tests depend on this order.
     */
    private static Map<Enchantment, Integer> two() {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        map.put(ModEnchantments.SHARPNESS_PLUS.get(), 3);
        map.put(ModEnchantments.EFFICIENCY_PLUS.get(), 2);
        return map;
    }

    /**
     * Each call makes a new ServerLevel on the booted server, so blocks and inventories from one
     * test are not seen by another.
     */
    private static ServerPlayer player() {
        return new ServerPlayer(new ServerLevel(TestWorld.server(), Level.f_46428_));
    }

    @Test
    void aSelectedEnchantmentMovesOntoOneBookWhenTheResultIsTaken() {
        ServerPlayer player = player();
        assertEquals(InteractionResult.SUCCESS, rightClick(new Level(Level.f_46428_, true), player));
        DisenchantmentMenu menu = open(player, two(), true);
        Slot result = menu.f_38839_.get(DisenchantmentMenu.SLOT_RESULT);
        // The result stays empty until a row is chosen.
        assertTrue(result.m_7993_().m_41619_());
        // Selecting row 1 puts a book holding only EFFICIENCY_PLUS 2 in the result.
        assertTrue(menu.m_6366_(player, 1));
        assertEquals(Map.of(ModEnchantments.EFFICIENCY_PLUS.get(), 2), EnchantmentHelper.m_44831_(result.m_7993_()));
        // Taking one and calling m_142406_ completes the transfer: the sword keeps only
        // SHARPNESS_PLUS 3, the books drop from 5 to 4, the selection resets to -1 and the result
        // empties.
        ItemStack taken = result.m_6201_(1);
        result.m_142406_(player, taken);
        assertEquals(Items.f_42690_, taken.m_41720_());
        assertEquals(Map.of(ModEnchantments.SHARPNESS_PLUS.get(), 3),
                EnchantmentHelper.m_44831_(menu.f_38839_.get(0).m_7993_()));
        assertEquals(List.of(4, -1), List.of(menu.f_38839_.get(1).m_7993_().m_41613_(), menu.getSelected()));
        assertTrue(result.m_7993_().m_41619_());
    }

    @Test
    void noBookOrARowOutOfRangeLeavesTheResultEmpty() {
        ServerPlayer player = player();
        // Without books, selecting row 0 still returns true but leaves the result empty; once one
        // book arrives, that selection yields the SHARPNESS_PLUS 3 book, while rows 2 and -1 are
        // rejected and leave the selection at 0.
        DisenchantmentMenu menu = open(player, two(), false);
        assertTrue(menu.m_6366_(player, 0));
        assertTrue(menu.f_38839_.get(2).m_7993_().m_41619_());
        menu.f_38839_.get(1).m_5852_(new ItemStack(Items.f_42517_));
        assertFalse(menu.m_6366_(player, 2));
        assertFalse(menu.m_6366_(player, -1));
        assertEquals(0, menu.getSelected());
        assertEquals(Map.of(ModEnchantments.SHARPNESS_PLUS.get(), 3),
                EnchantmentHelper.m_44831_(menu.f_38839_.get(2).m_7993_()));
    }

    @Test
    void shiftClickRoutesBooksAndEnchantedItemsAndReturnsInputs() {
        ServerPlayer player = player();
        DisenchantmentMenu menu = open(player, two(), false);
        menu.m_6366_(player, 0);
        // Inventory slot 9 gets 3 books and slot 10 gets 7 dirt gems.
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42517_, 3));
        player.m_150109_().m_6836_(10, new ItemStack(ModItems.DIRT_GEM.get(), 7));
        // Menu index 3 reaches inventory slot 9, so shift-clicking it moves all 3 books into slot
        // 1.
        menu.m_7648_(player, 3);
        assertEquals(3, menu.f_38839_.get(1).m_7993_().m_41613_());
        // Dirt gems at menu index 4 are neither books nor enchanted, so the move returns empty and
        // all 7 stay.
        assertTrue(menu.m_7648_(player, 4).m_41619_());
        assertEquals(7, player.m_150109_().m_8020_(10).m_41613_());
        // Shift-clicking the result returns empty and the result stays in its slot.
        assertTrue(menu.m_7648_(player, 2).m_41619_());
        assertFalse(menu.f_38839_.get(2).m_7993_().m_41619_());
        // Shift-clicking the sword sends it to inventory slot 8.
        menu.m_7648_(player, 0);
        assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
        assertTrue(player.m_150109_().m_8020_(8).m_41793_());
        // Menu index 38 reaches inventory slot 8, where the sword landed, and shift-clicking it
        // puts the enchanted sword back into slot 0.
        menu.m_7648_(player, 38);
        assertTrue(menu.f_38839_.get(0).m_7993_().m_41793_());
    }

    @Test
    void closingHandsTheInputsBackAndTheMenuNeedsTheTable() {
        ServerPlayer player = player();
        DisenchantmentMenu menu = open(player, two(), true);
        assertTrue(menu.m_6875_(player));
        // Closing moves the sword to inventory slot 0 and the 5 books to slot 1; once TABLE holds
        // f_50016_ instead of the table, m_6875_ turns false.
        menu.m_6877_(player);
        assertTrue(player.m_150109_().m_8020_(0).m_41793_());
        assertEquals(5, player.m_150109_().m_8020_(1).m_41613_());
        player.m_9236_().m_7731_(TABLE, Blocks.f_50016_.m_49966_(), 3);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void theScreenListsUpToFiveRowsOrTheHintAndAClickSelectsOnTheServer() {
        ServerPlayer player = player();
        Minecraft.m_91087_().f_91074_ = player;
        // With no enchantments on the sword, the screen draws the hint text instead of rows.
        DisenchantmentMenu menu = open(player, Map.of(), true);
        DisenchantmentScreen screen = assertInstanceOf(DisenchantmentScreen.class, Minecraft.m_91087_().f_91080_);
        GuiGraphics empty = new GuiGraphics();
        screen.m_88315_(empty, 0, 0, 0);
        String hint = Component.m_237115_("gui.dorvezo.disenchant.hint").getString();
        assertTrue(empty.drawn.stream().anyMatch(s -> s.startsWith("text") && s.endsWith(hint)));

        // Six enchantments are put on the sword but only five row fills must appear; the fill
        // drawn at 0 0 is not counted as a row.
        Map<Enchantment, Integer> six = new LinkedHashMap<>(two());
        List.of(ModEnchantments.PROTECTION_PLUS, ModEnchantments.THORNS_PLUS).forEach(e -> six.put(e.get(), 1));
        six.put(Enchantments.f_44977_, 1);
        six.put(Enchantments.f_44984_, 1);
        EnchantmentHelper.m_44865_(six, menu.f_38839_.get(0).m_7993_());
        GuiGraphics rows = new GuiGraphics();
        screen.m_88315_(rows, 0, 0, 0);
        List<String[]> fills = rows.drawn.stream().filter(s -> s.startsWith("fill") && !s.startsWith("fill 0 0"))
                .map(s -> s.split(" ")).toList();
        assertEquals(5, fills.size());
        String[] row = fills.get(2);
        // Fields 1 and 2 of a fill are its x and y, so clicking one pixel inside the third row
        // selects row 2 on the menu; a click at 0, 0 hits no row and returns false.
        assertTrue(screen.m_6375_(Integer.parseInt(row[1]) + 1, Integer.parseInt(row[2]) + 1, 0));
        assertEquals(2, menu.getSelected());
        assertFalse(screen.m_6375_(0, 0, 0));
        GuiGraphics selected = new GuiGraphics();
        screen.m_88315_(selected, 0, 0, 0);
        // After selection the same rectangle is filled with color ff3c9add, so a selected row is
        // drawn differently from the others.
        assertTrue(selected.drawn.contains(String.join(" ", "fill", row[1], row[2], row[3], row[4], "ff3c9add")));
    }
}
