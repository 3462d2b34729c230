// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public final Player f_35978_;
    public int f_35977_;
    public Inventory(Player player) { this.f_35978_ = player; }

    /**
     * Unlike Minecraft, the selected and offhand slots get no priority.
     */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack s : f_35974_) {
            if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) {
                int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                s.m_41764_(s.m_41613_() + n);
                stack.m_41774_(n);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    public void m_150079_(ItemStack stack) { if (!m_36054_(stack)) f_35978_.m_36176_(stack, false); }
    /**
     * Only the 36 main slots count; Minecraft's size also spans armour and offhand.
     */
    @Override
    public int m_6643_() { return f_35974_.size(); }
    @Override
    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
    @Override
    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
    @Override
    public void m_6596_() {
    }
}
