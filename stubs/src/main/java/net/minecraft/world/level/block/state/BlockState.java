// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public record BlockState(Block block, Map<EnumProperty<?>, Object> values) {
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    // The stand-in loads no block tags, so no block is in one.
    public boolean m_204336_(TagKey<Block> tag) { return false; }
    /**
     * A property the state does not hold gives null in this stub, where Minecraft throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <T extends Enum<T>> T m_61143_(EnumProperty<T> property) { return (T) values.get(property); }

    /**
     * Accepts any property; Minecraft throws for one the block lacks.
     */
    public <T extends Enum<T>> BlockState m_61124_(EnumProperty<T> property, T value) {
        Map<EnumProperty<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public BlockState m_60728_(Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos,
                               BlockPos facingPos) {
        return block.m_7417_(this, facing, facingState, level, pos, facingPos);
    }

    public void m_60682_(Level level, BlockPos pos, Entity entity) { block.m_7892_(this, level, pos, entity); }
}
