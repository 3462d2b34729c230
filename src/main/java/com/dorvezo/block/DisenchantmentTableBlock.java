/*
 * Opens the disenchantment menu when the block is used, and gives it an outline lower than a full
 * cube. The menu provider from m_7246_ builds a DisenchantmentMenu tied to this level and
 * position, and m_6227_ passes that provider to the player. The block keeps no state of its own.
 */
package com.dorvezo.block;

import com.dorvezo.menu.DisenchantmentMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Opens the {@link DisenchantmentMenu} when right-clicked. No block entity.
 */
public class DisenchantmentTableBlock extends Block {
    /** Outline is 11px tall in a 16px cube. */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 11, 16);
    /**
     * Translatable title shown on the menu screen. It is shared by every menu this block opens.
     */
    private static final Component TITLE = Component.m_237115_("container.dorvezo.disenchantment_table");

    public DisenchantmentTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Returns the same SHAPE for every state and position. The outline is always the 16x11x16
        // slab, whatever the state.
        return SHAPE;
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        // Each call builds a new provider whose lambda creates a fresh DisenchantmentMenu.
        // ContainerLevelAccess is bound to this level and pos so the menu knows where its table
        // stands. The lambda ignores its player argument p.
        return new SimpleMenuProvider(
                (id, inv, p) -> new DisenchantmentMenu(id, inv, ContainerLevelAccess.m_39289_(level, pos)),
                TITLE);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // When the level's f_46443_ flag is set, it reports SUCCESS without opening anything.
        // Otherwise it opens the provider from m_7246_ for the player and returns CONSUME.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        player.m_5893_(m_7246_(state, level, pos));
        return InteractionResult.CONSUME;
    }
}
