/*
 * Places an entity arriving in the destination level at an Underworld portal near the origin's X
 * and Z. placeEntity first lets Forge's callback move the entity across levels, then reads the
 * surface height in the origin column. findPortal scans a box around that point for the nearest
 * portal block. If none is found, buildPortal clears space and builds a frame with a portal
 * interior. The entity is then set at the centre of the chosen block, and the constructor's axis
 * only orients a newly built portal.
 */
package com.dorvezo.world;

import com.dorvezo.block.UnderworldPortalBlock;
import com.dorvezo.init.ModBlocks;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.util.ITeleporter;

/**
 * Forge {@link ITeleporter} that places a traveling entity at the nearest
 * Underworld portal around the origin's X/Z in the destination level,
 * building a new portal frame if none exists.
 */
public class UnderworldTeleporter implements ITeleporter
{
    /**
     * Covers a 33 by 33 column square; with the full 81-level vertical range that is up to 88,209
     * block reads per search.
     */
    private static final int SEARCH_RADIUS = 16;

    private final BlockPos origin;       // source portal position (only X and Z are used)
    private final Direction.Axis axis;   // axis of the source portal plane

    public UnderworldTeleporter(BlockPos origin, Direction.Axis axis)
    {
        this.origin = origin;
        this.axis = axis;
    }

    @Override
    public boolean playTeleportSound(ServerPlayer player, ServerLevel sourceWorld, ServerLevel destWorld)
    {
        // Returning false tells Forge not to play its default teleport sound for players.
        return false;
    }

    @Override
    public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld,
                              float yaw, Function<Boolean, Entity> repositionEntity)
    {
        // The entity returned by the callback is the one positioned and returned afterwards, since
        // it may differ from the argument.
        Entity moved = repositionEntity.apply(false);

        int x = origin.m_123341_();
        int z = origin.m_123343_();

        // Make sure the chunk is loaded before probing the heightmap.
        destWorld.m_6325_(x >> 4, z >> 4);
        int surface = destWorld.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);

        BlockPos target = findPortal(destWorld, new BlockPos(x, surface, z));
        // A new portal's base is kept at least three above that lower bound, leaving room for the
        // frame row placed one block below it.
        if (target == null)
            target = buildPortal(destWorld, new BlockPos(x, Math.max(surface, destWorld.m_141937_() + 3), z));

        // Adding 0.5 centres the entity on the block horizontally; Y stays at the block's bottom
        // face.
        double tx = target.m_123341_() + 0.5;
        double ty = target.m_123342_();
        double tz = target.m_123343_() + 0.5;
        // Both branches keep the entity's current yaw and pitch, so its facing survives the move.
        if (moved instanceof ServerPlayer sp)
            sp.f_8906_.m_9774_(tx, ty, tz, moved.m_146908_(), moved.m_146909_());
        else
            moved.m_7678_(tx, ty, tz, moved.m_146908_(), moved.m_146909_());
        return moved;
    }

    private static BlockPos findPortal(ServerLevel level, BlockPos center)
    {
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;
        // Limits the scan to 40 blocks above and below the centre, clamped to the level's range; a
        // centre at y 64 scans 24 to 104.
        int minY = Math.max(level.m_141937_(), center.m_123342_() - 40);
        int maxY = Math.min(level.m_151558_() - 1, center.m_123342_() + 40);

        for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; dx++)
            for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; dz++)
                for (int y = minY; y <= maxY; y++)
                {
                    BlockPos p = new BlockPos(center.m_123341_() + dx, y, center.m_123343_() + dz);
                    if (level.m_8055_(p).m_60713_(ModBlocks.UNDERWORLD_PORTAL.get()))
                    {
                        double d = p.m_123331_(center);
                        // Only a strictly smaller distance replaces the best, so ties keep the
                        // first found in dx, dz, then ascending y order.
                        if (d < bestDist) { bestDist = d; best = p; }
                    }
                }

        if (best == null) return null;
        // Return the lowest portal block of that column.
        while (level.m_8055_(best.m_7495_()).m_60713_(ModBlocks.UNDERWORLD_PORTAL.get()))
            best = best.m_7495_();
        return best;
    }

    private BlockPos buildPortal(ServerLevel level, BlockPos base)
    {
        BlockState frame = Blocks.f_50721_.m_49966_();
        BlockState air = Blocks.f_50016_.m_49966_();
        BlockState portal = ModBlocks.UNDERWORLD_PORTAL.get().m_49966_()
                .m_61124_(UnderworldPortalBlock.AXIS, axis);

        Direction widthDir = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        Direction depthDir = axis == Direction.Axis.X ? Direction.SOUTH : Direction.EAST;

        // Clear a 4-wide, 5-tall, 3-deep space around the portal.
        for (int w = -1; w <= 2; w++)
            for (int h = -1; h <= 3; h++)
                for (int dp = -1; dp <= 1; dp++)
                    level.m_7731_(base.m_5484_(widthDir, w - 1).m_6630_(h).m_5484_(depthDir, dp), air, 18);

        // 4x5 frame around a 2x3 interior.
        BlockPos bottomLeft = base.m_121945_(widthDir.m_122424_()); // interior column 0
        // bottomLeft is base shifted one step back, so w of -1 to 2 and h of -1 to 3 give a 4 by 5
        // ring: w of -1 or 2 and h of -1 or 3 become frame, and the inner 2 by 3 becomes portal.
        for (int w = -1; w <= 2; w++)
        {
            for (int h = -1; h <= 3; h++)
            {
                BlockPos p = bottomLeft.m_5484_(widthDir, w).m_6630_(h);
                boolean edge = w == -1 || w == 2 || h == -1 || h == 3;
                level.m_7731_(p, edge ? frame : portal, 18);
            }
        }
        // Because bottomLeft is one step behind base, base is the bottom portal block of the
        // second interior column.
        return base; // bottom interior block of column 1
    }
}
