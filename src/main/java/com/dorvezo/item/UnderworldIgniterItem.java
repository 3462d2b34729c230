/*
 * Turns a click on a block face into a portal attempt at the block next to that face, leaving the
 * shape check and building to PortalShape.tryCreate. On success it plays a sound and wears the
 * held stack by one point, charged to the using player; otherwise it returns PASS so other
 * handling can run.
 */
package com.dorvezo.item;

import com.dorvezo.world.PortalShape;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Igniter that tries to create a portal next to the clicked face,
 * costing one point of durability on success.
 */
public class UnderworldIgniterItem extends Item {

    public UnderworldIgniterItem(Properties props) {
        super(props.m_41503_(64));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos base = ctx.m_8083_().m_121945_(ctx.m_43719_());
        // When f_46443_ is set the method reports SUCCESS without calling tryCreate, so the portal
        // attempt, sound and wear happen only when it is clear.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        if (PortalShape.tryCreate(level, base)) {
            level.m_5594_(null, base, SoundEvents.f_11942_, SoundSource.BLOCKS,
                    1.0F, 0.6F);
            Player p = ctx.m_43723_();
            if (p != null) {
                ctx.m_43722_().m_41622_(1, p, owner -> owner.m_21190_(ctx.m_43724_()));
            }
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.dorvezo.igniter"));
    }
}
