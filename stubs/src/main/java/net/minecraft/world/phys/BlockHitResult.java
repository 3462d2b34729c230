// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Direction direction, BlockPos pos) {
    public Direction m_82434_() { return direction; }
    public BlockPos m_82425_() { return pos; }
}
