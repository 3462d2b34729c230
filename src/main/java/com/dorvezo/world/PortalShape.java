package com.dorvezo.world;

import com.dorvezo.block.UnderworldPortalBlock;
import com.dorvezo.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Detects a rectangular frame of frame blocks standing in the XY or ZY plane
 * (interior at least 2 wide and 3 tall), then fills the interior with
 * {@link com.dorvezo.block.UnderworldPortalBlock}.
 */
public class PortalShape
{
    /**
     * Lowest block of the leftmost interior column. fill counts x toward right and y upward from
     * here.
     */
    private final BlockPos bottomLeft; // bottom-left interior block
    private final Direction right;     // direction toward ascending width
    private final Direction.Axis axis; // axis the portal plane lies on
    private final int width;
    private final int height;

    private PortalShape(BlockPos bottomLeft, Direction right, Direction.Axis axis, int width, int height)
    {
        this.bottomLeft = bottomLeft;
        this.right = right;
        this.axis = axis;
        this.width = width;
        this.height = height;
    }

    public static boolean isFrame(BlockState state)
    {
        return state.m_60713_(Blocks.f_50721_);
    }

    private static boolean isEmpty(BlockState state)
    {
        // Either check is enough for a cell to count as open interior, both in the walks and in
        // the row checks.
        return state.m_60795_() || state.m_204336_(BlockTags.f_13076_);
    }

    /** Try to light a portal using the block at {@code pos}. Returns true on success. */
    public static boolean tryCreate(Level level, BlockPos pos)
    {
        // X is tried before Z, so a frame valid on both axes lights along X.
        for (Direction.Axis axis : new Direction.Axis[] { Direction.Axis.X, Direction.Axis.Z })
        {
            PortalShape shape = find(level, pos, axis);
            if (shape != null)
            {
                shape.fill(level);
                return true;
            }
        }
        return false;
    }

    /** Find a valid frame containing {@code pos}, scanning along the given axis. */
    public static PortalShape find(Level level, BlockPos start, Direction.Axis axis)
    {
        // Width always grows east or south, the same choice buildPortal in UnderworldTeleporter
        // makes for each axis.
        Direction right = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        Direction left = right.m_122424_();

        // Walk down to the bottom of the interior column containing `start`.
        BlockPos cursor = start;
        int guard = 0;
        // guard++ < 22 allows at most 22 steps down, keeping the scan bounded over tall open
        // columns.
        while (isEmpty(level.m_8055_(cursor.m_7495_())) && guard++ < 22)
            cursor = cursor.m_7495_();
        if (!isFrame(level.m_8055_(cursor.m_7495_())))
            return null;
        if (!isEmpty(level.m_8055_(cursor)))
            return null;

        // Walk left to the leftmost interior column.
        guard = 0;
        // Each step left must keep frame underneath, so the walk follows the bottom frame row.
        while (isEmpty(level.m_8055_(cursor.m_121945_(left)))
                && isFrame(level.m_8055_(cursor.m_121945_(left).m_7495_()))
                && guard++ < 22)
            cursor = cursor.m_121945_(left);
        if (!isFrame(level.m_8055_(cursor.m_121945_(left))))
            return null;

        // Walk right along the bottom to measure width.
        int width = 0;
        BlockPos end = cursor;
        // The loop runs at most 22 times, and a width of 22 is rejected below, leaving 2 to 21.
        // For example, a 2-wide interior stops with width 2 and end two blocks right of cursor,
        // which must be frame.
        while (width < 22
                && isEmpty(level.m_8055_(end))
                && isFrame(level.m_8055_(end.m_7495_())))
        {
            width++;
            end = end.m_121945_(right);
        }
        if (width < 2 || width > 21 || !isFrame(level.m_8055_(end)))
        {
            // end should be a frame block at the right of the interior
            return null;
        }

        // Walk up both side edges to measure height.
        int height = -1;
        // Both side columns are checked on every row, so the corners must be frame too. The first
        // all-frame row is the top, and its index equals the interior height: a top at y=3 gives
        // height 3. With no top within 22 rows, height stays -1 and is rejected.
        for (int y = 0; y <= 21; y++)
        {
            BlockPos leftEdge = cursor.m_121945_(left).m_6630_(y);
            BlockPos rightEdge = cursor.m_5484_(right, width).m_6630_(y);
            if (!isFrame(level.m_8055_(leftEdge)) || !isFrame(level.m_8055_(rightEdge)))
                return null;
            // verify the interior row is either all empty or all frame
            int emptyCount = 0, frameCount = 0;
            for (int x = 0; x < width; x++)
            {
                BlockState s = level.m_8055_(cursor.m_5484_(right, x).m_6630_(y));
                if (isEmpty(s)) emptyCount++;
                else if (isFrame(s)) frameCount++;
            }
            if (emptyCount == width) continue; // still inside interior
            if (frameCount == width) { height = y; break; } // hit the top frame row
            // A row mixing empty, frame or other blocks means the shape is not a clean rectangle.
            return null;
        }
        if (height < 3)
            return null;

        return new PortalShape(cursor, right, axis, width, height);
    }

    /** Fill the portal interior with portal blocks. */
    public void fill(Level level)
    {
        BlockState portal = ModBlocks.UNDERWORLD_PORTAL.get()
                .m_49966_()
                .m_61124_(UnderworldPortalBlock.AXIS, axis);
        // y stops below height, so the top frame row is never overwritten.
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++)
                level.m_7731_(bottomLeft.m_5484_(right, x).m_6630_(y), portal, 18);
    }
}
