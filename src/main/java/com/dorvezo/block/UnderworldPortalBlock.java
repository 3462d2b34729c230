/*
 * A thin portal block that sends entities inside it from the Underworld to one fixed level, and
 * from any other level to the Underworld. The AXIS state property sets which way the slab faces,
 * and so its shape and which neighbours must hold it up. Neighbour updates turn unsupported portal
 * blocks to air, and the resulting changes ripple on through the rest of the portal. Entity
 * contact runs only on a ServerLevel, and an UnderworldTeleporter gets this block's position and
 * axis to place the entity. Ambient sound and particles are purely cosmetic.
 */
package com.dorvezo.block;

import com.dorvezo.init.ModDimensions;
import com.dorvezo.world.UnderworldTeleporter;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The Underworld portal block: entities standing in it are sent between the
 * overworld and the Underworld.
 */
public class UnderworldPortalBlock extends Block {
    /**
     * The state property that holds the portal's orientation. It is read for the shape, for
     * neighbour checks and for the teleporter.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61364_;

    // X-axis portal lies east-west (thin on Z); shapes are in 0-16 pixel coords.
    private static final VoxelShape X_SHAPE = Block.m_49796_(0.0, 0.0, 6.0, 16.0, 16.0, 10.0);
    /**
     * Z_SHAPE is the 4px slab from x 6 to 10, facing the other way to X_SHAPE.
     */
    private static final VoxelShape Z_SHAPE = Block.m_49796_(6.0, 0.0, 0.0, 10.0, 16.0, 16.0);

    public UnderworldPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state is an X-axis portal. Placement code that wants a Z-facing portal has to
        // set AXIS itself.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AXIS, Direction.Axis.X));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Declares AXIS so states carry it. The constructor's default and every m_61143_(AXIS)
        // read rely on this registration.
        builder.m_61104_(AXIS);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos,
                               CollisionContext context) {
        // Any AXIS value other than X gets Z_SHAPE.
        return state.m_61143_(AXIS) == Direction.Axis.X ? X_SHAPE : Z_SHAPE;
    }

    // A portal block whose neighbour in the portal plane (or above/below) is
    // neither portal nor frame turns to air; the resulting neighbour updates
    // carry this on through the rest of the portal.
    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState,
                                  LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        Direction.Axis a = facing.m_122434_();
        // Counts vertical neighbours and those along the portal's own axis. For an X-axis portal,
        // the blocks to the east and west count and those to the north and south are ignored.
        boolean inPortalPlane = a == Direction.Axis.Y || a == state.m_61143_(AXIS);
        if (inPortalPlane
                && !facingState.m_60713_(this)
                && !facingState.m_60713_(Blocks.f_50721_)) {
            // Returns the default state of Blocks.f_50016_ in place of this portal block. That in
            // turn triggers updates on its own neighbours.
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, facing, facingState, level, pos, facingPos);
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!(level instanceof ServerLevel serverLevel)) return;
        // Entities for which m_20159_ or m_20160_ is true, or m_6072_ is false, are never moved.
        if (entity.m_20159_() || entity.m_20160_() || !entity.m_6072_()) return;
        if (entity.m_20092_()) {
            // While m_20092_ holds, each tick inside calls m_20091_ again and returns, so the
            // entity has to leave before it can travel again.
            entity.m_20091_(); // keep the cooldown topped up while standing in it
            return;
        }
        ResourceKey<Level> target = level.m_46472_() == ModDimensions.UNDERWORLD
                ? Level.f_46428_ : ModDimensions.UNDERWORLD;
        ServerLevel destLevel = serverLevel.m_7654_().m_129880_(target);
        // If the server has no level for the target key, nothing happens and no cooldown is set.
        if (destLevel != null) {
            // Sets the cooldown before the move, so the entity is not sent straight back on
            // arrival.
            entity.m_20091_();
            entity.changeDimension(destLevel, new UnderworldTeleporter(pos, state.m_61143_(AXIS)));
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // The sound plays only when m_188503_(100) returns 0. Volume is 0.4, and pitch is 0.8 plus
        // 0.4 times a random draw.
        if (random.m_188503_(100) == 0) {
            level.m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                    SoundEvents.f_12286_, SoundSource.BLOCKS, 0.4F,
                    random.m_188501_() * 0.4F + 0.8F, false);
        }
        // Spawns two particles per call. Each is placed at pos plus a random offset on each axis.
        for (int i = 0; i < 2; i++) {
            double x = pos.m_123341_() + random.m_188500_();
            double y = pos.m_123342_() + random.m_188500_();
            double z = pos.m_123343_() + random.m_188500_();
            // Each velocity component is (draw - 0.5) * 0.1, so it is centred on zero. A draw of
            // 0.8 gives 0.03.
            level.m_7106_(ParticleTypes.f_123810_, x, y, z,
                    (random.m_188500_() - 0.5) * 0.1, (random.m_188500_() - 0.5) * 0.1,
                    (random.m_188500_() - 0.5) * 0.1);
        }
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return ItemStack.f_41583_; // creative middle-click never hands out the portal
    }
}
