// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> type;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
        this.type = type;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() { return type; }
    protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); return slot; }
    /**
     * The slot is not tracked, unlike Minecraft.
     */
    protected DataSlot m_38895_(DataSlot slot) { return slot; }
    public void m_6199_(Container container) { m_38946_(); }

    // Client and server share one process, so there is nothing to send.
    public void m_38946_() {
    }

    public boolean m_6366_(Player player, int id) { return false; }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) {
    }

    /**
     * Only the block is checked; Minecraft also requires the player to be within 8 blocks.
     */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block), true);
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            ItemStack there = slot.m_7993_();
            int max = slot.m_5866_(stack);
            if (!there.m_41619_() && ItemStack.m_150942_(stack, there) && there.m_41613_() < max) {
                int add = Math.min(stack.m_41613_(), max - there.m_41613_());
                there.m_41764_(there.m_41613_() + add);
                stack.m_41774_(add);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                moved = true;
                break;
            }
        }
        return moved;
    }

    /**
     * Items always go back to the inventory; Minecraft drops them when the player is dead or has
     * disconnected.
     */
    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            player.m_150109_().m_150079_(container.m_8016_(i));
        }
    }
}
