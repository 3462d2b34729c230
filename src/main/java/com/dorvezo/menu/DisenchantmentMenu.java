/*
 * Runs a three-slot menu where an enchanted item and a book produce an enchanted book carrying one
 * chosen enchantment from the item. The choice is an index into the list getEntries builds, held
 * in a DataSlot. Any change to the inputs reaches m_6199_, which clamps that index and rebuilds
 * the result; taking the result strips the enchantment, uses a book and resets the choice, then
 * marks the inputs changed so the result is rebuilt from what remains.
 */
package com.dorvezo.menu;

import com.dorvezo.init.ModBlocks;
import com.dorvezo.init.ModMenus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

/**
 * Server-side state for the Disenchantment Table GUI. The player picks
 * one enchantment on the input item; taking the result moves it onto a
 * book and removes it from the item.
 *
 * Slot layout:
 *   0: item input (enchanted item)
 *   1: book input (plain book, required)
 *   2: result (enchanted book with the selected enchantment)
 */
public class DisenchantmentMenu extends AbstractContainerMenu {

    public static final int SLOT_ITEM = 0;
    public static final int SLOT_BOOK = 1;
    public static final int SLOT_RESULT = 2;

    private final ContainerLevelAccess access;
    private final DataSlot selected = DataSlot.m_39401_();
    private final ResultContainer result = new ResultContainer();
    /**
     * Every change to the two input slots is forwarded to the menu's m_6199_, which is what keeps
     * the result slot in step with the inputs.
     */
    private final Container input = new SimpleContainer(2) {
        @Override
        public void m_6596_() {
            super.m_6596_();
            DisenchantmentMenu.this.m_6199_(this);
        }
    };

    public DisenchantmentMenu(int windowId, Inventory inv) {
        this(windowId, inv, ContainerLevelAccess.f_39287_);
    }

    public DisenchantmentMenu(int windowId, Inventory inv, ContainerLevelAccess access) {
        super(ModMenus.DISENCHANTMENT.get(), windowId);
        this.access = access;
        // Start with no selection, so the result stays empty until m_6366_ receives a valid index.
        this.selected.m_6422_(-1);
        this.m_38895_(selected);

        // Item slot (left input): accepts only enchanted items.
        this.m_38897_(new Slot(input, 0, 20, 30) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41793_();
            }
        });
        // Book slot: accepts only plain books.
        this.m_38897_(new Slot(input, 1, 20, 56) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42517_);
            }
        });
        // Result slot.
        this.m_38897_(new Slot(result, 0, 143, 43) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // onResultTaken runs before the super call, while the selection still points at
                // the enchantment that went onto the taken book.
                onResultTaken();
                super.m_142406_(player, stack);
            }
        });

        // Player inventory
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player indices 9 to 35 fill three rows of nine, 18 units apart, as menu slots 3
                // to 29; the hotbar indices 0 to 8 below become menu slots 30 to 38.
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
        }
    }

    public int getSelected() {
        return this.selected.m_6501_();
    }

    /** Live list of enchantments on the current item. */
    public List<Map.Entry<Enchantment, Integer>> getEntries() {
        ItemStack stack = this.input.m_8020_(SLOT_ITEM);
        if (stack.m_41619_()) return new ArrayList<>();
        // A fresh list is built from the item's enchantment map on each call, so callers index a
        // snapshot; an empty item gives an empty list.
        return new ArrayList<>(EnchantmentHelper.m_44831_(stack).entrySet());
    }

    /** Client-click callback — server-authoritative selection change. */
    @Override
    public boolean m_6366_(Player player, int id) {
        // An id outside the current list is refused without touching the selection; for example
        // with two enchantments only ids 0 and 1 are accepted.
        if (id < 0 || id >= getEntries().size()) return false;
        this.selected.m_6422_(id);
        createResult();
        return true;
    }

    @Override
    public void m_6199_(Container c) {
        super.m_6199_(c);
        if (c == this.input) {
            List<Map.Entry<Enchantment, Integer>> entries = getEntries();
            int sel = this.selected.m_6501_();
            // If the item now has fewer enchantments, an out-of-range index resets to -1; a
            // smaller index is kept and may now point at a different enchantment.
            if (sel >= entries.size()) {
                this.selected.m_6422_(-1);
            }
            createResult();
        }
    }

    private void createResult() {
        this.access.m_39292_((level, pos) -> {
            ItemStack item = this.input.m_8020_(SLOT_ITEM);
            ItemStack book = this.input.m_8020_(SLOT_BOOK);
            List<Map.Entry<Enchantment, Integer>> entries = getEntries();
            int sel = this.selected.m_6501_();
            // The result is emptied when there is no item, the book slot holds anything but
            // Items.f_42517_, nothing is selected, or the index is stale.
            if (item.m_41619_() || !book.m_150930_(Items.f_42517_) || sel < 0 || sel >= entries.size()) {
                this.result.m_6836_(0, ItemStack.f_41583_);
            } else {
                Map.Entry<Enchantment, Integer> e = entries.get(sel);
                this.result.m_6836_(0, EnchantedBookItem.m_41161_(new EnchantmentInstance(e.getKey(), e.getValue())));
            }
            this.m_38946_();
        });
    }

    private void onResultTaken() {
        List<Map.Entry<Enchantment, Integer>> entries = getEntries();
        int sel = this.selected.m_6501_();
        ItemStack item = this.input.m_8020_(SLOT_ITEM);
        if (sel < 0 || sel >= entries.size() || item.m_41619_()) return;
        // A mutable copy is taken before removal, and the LinkedHashMap keeps the remaining
        // enchantments in the copied order when written back.
        Map<Enchantment, Integer> map = new LinkedHashMap<>(EnchantmentHelper.m_44831_(item));
        map.remove(entries.get(sel).getKey());
        EnchantmentHelper.m_44865_(map, item);
        // Exactly one book is used per result taken.
        this.input.m_8020_(SLOT_BOOK).m_41774_(1);
        this.selected.m_6422_(-1);
        // This reaches m_6199_ through the anonymous container, which rebuilds the result from the
        // stripped item, the reduced books and the cleared selection.
        this.input.m_6596_();
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        // Shift-clicking the result moves nothing, so that path never takes the book without
        // onResultTaken running.
        if (slot == null || !slot.m_6657_() || index == SLOT_RESULT) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        // Slots 0-1 are the inputs, 2 is the result, 3-38 are the player
        // inventory and hotbar. Inputs go to the player; player items go to
        // the matching input slot.
        if (index < SLOT_BOOK + 1) {
            if (!this.m_38903_(stack, 3, 39, true)) return ItemStack.f_41583_;
        } else if (stack.m_150930_(Items.f_42517_)) {
            if (!this.m_38903_(stack, SLOT_BOOK, SLOT_BOOK + 1, false)) return ItemStack.f_41583_;
        } else if (stack.m_41793_()) {
            if (!this.m_38903_(stack, SLOT_ITEM, SLOT_ITEM + 1, false)) return ItemStack.f_41583_;
        } else {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) slot.m_269060_(ItemStack.f_41583_);
        else slot.m_6654_();
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(this.access, player, ModBlocks.DISENCHANTMENT_TABLE.get());
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        this.access.m_39292_((level, pos) -> this.m_150411_(player, this.input));
    }
}
