/*
 * Keeps a count of stored levels in an int tag on the stack and moves levels between the player
 * and that count on use. getStored and setStored are the only readers and writers of the tag;
 * setStored removes the key at zero or below and drops a tag left empty, so an emptied tome
 * carries no tag. The use handler branches on m_6144_ to deposit or withdraw, and the tooltip and
 * m_5812_ read the same count.
 */
package com.dorvezo.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Experience Tome. Stores levels instead of raw XP points.
 *
 * Shift-right-click stores as many of the player's levels as the tome
 * has room for. Right-click without shift returns all stored levels
 * and empties the tome.
 */
public class XpTomeItem extends Item {

    public static final String TAG = "StoredLevels";

    private final int capacity;

    public XpTomeItem(int capacity, Properties props) {
        super(props.m_41487_(1));
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }

    public static int getStored(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag at all reads as 0 stored levels.
        return tag == null ? 0 : tag.m_128451_(TAG);
    }

    private static void setStored(ItemStack stack, int n) {
        if (n <= 0) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null) {
                tag.m_128473_(TAG);
                if (tag.m_128456_()) stack.m_41751_(null);
            }
        } else {
            stack.m_41784_().m_128405_(TAG, n);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // When f_46443_ is set the stack is returned unchanged, so stored levels and the player's
        // levels change only in the branches below.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }

        int stored = getStored(stack);
        if (player.m_6144_()) {
            // Shift-RMB: store all available levels (up to capacity)
            int space = capacity - stored;
            // Worked example: capacity 30, stored 25 and f_36078_ at 10 give space 5 and want 5,
            // ending at 30; a second deposit then finds space 0 and shows the full message.
            int want = Math.min(player.f_36078_, space);
            if (want > 0) {
                player.m_6749_(-want);
                setStored(stack, stored + want);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 0.8F, 0.8F);
                player.m_5661_(Component.m_237110_("message.dorvezo.xp_tome.stored",
                        want, stored + want, capacity), true);
            } else if (space <= 0) {
                player.m_5661_(Component.m_237115_("message.dorvezo.xp_tome.full"), true);
            } else {
                player.m_5661_(Component.m_237115_("message.dorvezo.xp_tome.no_levels"), true);
            }
        } else {
            // RMB: return all stored levels
            if (stored > 0) {
                // All stored levels go back in one call, then setStored with 0 removes the key
                // rather than writing a zero.
                player.m_6749_(stored);
                setStored(stack, 0);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 0.6F, 1.2F);
                player.m_5661_(Component.m_237110_("message.dorvezo.xp_tome.returned", stored), true);
            } else {
                player.m_5661_(Component.m_237115_("message.dorvezo.xp_tome.empty"), true);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // True exactly when the stored count is positive.
        return getStored(stack) > 0;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        int stored = getStored(stack);
        tooltip.add(Component.m_237110_("tooltip.dorvezo.xp_tome.stored", stored, capacity));
        tooltip.add(Component.m_237115_("tooltip.dorvezo.xp_tome.store"));
        tooltip.add(Component.m_237115_("tooltip.dorvezo.xp_tome.return"));
    }
}
