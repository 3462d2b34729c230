/*
 * Exercises the underworld portal: helpers build an obsidian rim around a chosen interior, light
 * it with the igniter or PortalShape.tryCreate and stand entities or players in it. Each test then
 * checks the blocks, the level's log, the item stack or an entity's level after one tick. Five of
 * the seven tests take a new ServerLevel, while the two travel tests share TestWorld's overworld
 * and build at x 3000 and 4000 so their frames stay apart. PortalShape.find is also called
 * directly to pin down the size and gap rules.
 */
package com.dorvezo.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorvezo.TestWorld;
import com.dorvezo.block.UnderworldPortalBlock;
import com.dorvezo.init.ModBlocks;
import com.dorvezo.init.ModDimensions;
import com.dorvezo.init.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

class PortalTest {
    /** An obsidian frame around a width by height interior whose bottom-left block is inside. */
    private static void frame(Level level, BlockPos inside, Direction.Axis axis, int width, int height) {
        // Axis X grows the interior east (+x) and axis Z grows it south (+z); the first test
        // repeats this choice when it walks the interior.
        Direction right = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        // Walks a box one larger than the interior on every side and keeps only its rim: for width
        // 2 and height 3, x runs -1..2 and y runs -1..3, so 14 of the 20 cells are placed, corners
        // included, and the 6 interior cells are skipped.
        for (int x = -1; x <= width; x++) {
            for (int y = -1; y <= height; y++) {
                if (x == -1 || y == -1 || x == width || y == height) {
                    level.m_7731_(inside.m_5484_(right, x).m_6630_(y), Blocks.f_50721_.m_49966_(), 3);
                }
            }
        }
    }

    private static ServerLevel freshLevel() {
        return new ServerLevel(TestWorld.server(), Level.f_46428_);
    }

    private static boolean portal(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60713_(ModBlocks.UNDERWORLD_PORTAL.get());
    }

    /**
     * Centres the entity in the cell (x and z plus 0.5, y at its floor) before adding it to the
     * level.
     */
    private static Entity standIn(Level level, BlockPos pos) {
        Entity entity = new Entity(level);
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    /** Uses the igniter on the top of the bottom frame block under the interior's bottom-left block. */
    private static InteractionResult ignite(ServerLevel level, BlockPos inside, ItemStack igniter) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_8061_(EquipmentSlot.MAINHAND, igniter);
        return igniter.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Direction.UP, inside.m_7495_())));
    }

    @Test
    void theIgniterLightsAFrameOnEitherAxisForOneDurability() {
        for (Direction.Axis axis : List.of(Direction.Axis.X, Direction.Axis.Z)) {
            ServerLevel level = freshLevel();
            BlockPos inside = new BlockPos(0, 64, 0);
            frame(level, inside, axis, 2, 3);
            ItemStack igniter = new ItemStack(ModItems.UNDERWORLD_IGNITER.get());
            assertEquals(InteractionResult.CONSUME, ignite(level, inside, igniter));
            Direction right = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
            // Every one of the 2x3 interior cells must carry the axis that was lit.
            for (int x = 0; x < 2; x++) {
                for (int y = 0; y < 3; y++) {
                    assertSame(axis, level.m_8055_(inside.m_5484_(right, x).m_6630_(y)).m_61143_(UnderworldPortalBlock.AXIS));
                }
            }
            assertTrue(level.log.contains("sound minecraft:item.flintandsteel.use"));
            // A new stack reads 0, as the broken-frame test asserts after a refused use, so 1
            // means one use was charged.
            assertEquals(1, igniter.m_41773_());
        }
    }

    @Test
    void aBrokenFrameGivesPassAndPlacesNothing() {
        ServerLevel level = freshLevel();
        BlockPos inside = new BlockPos(0, 64, 0);
        frame(level, inside, Direction.Axis.X, 2, 3);
        // The interior rows are y 64..66, so up 3 is the top rim block above the left column.
        level.m_7731_(inside.m_6630_(3), Blocks.f_50016_.m_49966_(), 3);
        ItemStack igniter = new ItemStack(ModItems.UNDERWORLD_IGNITER.get());
        assertEquals(InteractionResult.PASS, ignite(level, inside, igniter));
        assertEquals(0, igniter.m_41773_());
        assertTrue(level.m_8055_(inside).m_60795_());
    }

    @Test
    void framesOutsideTheSizeBoundsOrWithGapsAreRefused() {
        // Each row is width, height and 1 when find should succeed: 2x3 and 21x21 pass, while
        // widths 1 and 22 and heights 2 and 22 fail, bracketing each limit from both sides.
        int[][] sizes = {{2, 3, 1}, {21, 21, 1}, {1, 3, 0}, {22, 3, 0}, {2, 2, 0}, {2, 22, 0}};
        for (int[] size : sizes) {
            ServerLevel level = freshLevel();
            frame(level, new BlockPos(0, 64, 0), Direction.Axis.Z, size[0], size[1]);
            // The search starts one row above the bottom-left interior cell, which is still inside
            // the frame even for the interior that is 2 high.
            assertEquals(size[2] == 1, PortalShape.find(level, new BlockPos(0, 65, 0), Direction.Axis.Z) != null,
                    size[0] + "x" + size[1]);
            assertNull(PortalShape.find(level, new BlockPos(0, 65, 0), Direction.Axis.X));
        }
        ServerLevel level = freshLevel();
        frame(level, new BlockPos(0, 64, 0), Direction.Axis.X, 2, 3);
        // (-1,65,0) is in the left rim column beside the middle interior row, so this opens only a
        // side gap.
        level.m_7731_(new BlockPos(-1, 65, 0), Blocks.f_50016_.m_49966_(), 3);
        assertNull(PortalShape.find(level, new BlockPos(0, 64, 0), Direction.Axis.X));
    }

    @Test
    void anEntityGoesToANewFrameInTheUnderworldAndAPlayerComesBackToTheNearestPortal() {
        ServerLevel overworld = TestWorld.overworld();
        ServerLevel underworld = TestWorld.server().m_129880_(ModDimensions.UNDERWORLD);
        BlockPos inside = new BlockPos(3000, 64, 0);
        frame(overworld, inside, Direction.Axis.X, 2, 3);
        assertTrue(PortalShape.tryCreate(overworld, inside));

        Entity entity = standIn(overworld, inside);
        entity.m_8119_();
        assertSame(underworld, entity.m_9236_());
        BlockPos arrived = entity.m_20183_();
        // The arrival cell has the same x and z as the source portal, and obsidian is checked
        // below it, so it sits in a frame built there.
        assertEquals(new BlockPos(3000, -61, 0), arrived);
        assertTrue(portal(underworld, arrived) && entity.m_20092_());
        assertTrue(underworld.m_8055_(arrived.m_7495_()).m_60713_(Blocks.f_50721_));
        // m_20092_ held on arrival, so this second tick must not send the entity back; the
        // cooldown test covers the same case through m_20091_.
        entity.m_8119_();
        assertSame(underworld, entity.m_9236_());

        ServerPlayer player = new ServerPlayer(underworld);
        // The player starts at the centre of the arrival cell and must come back to the original
        // inside cell, in the existing overworld portal.
        player.m_7678_(3000.5, -61, 0.5, 0, 0);
        player.m_8119_();
        assertSame(overworld, player.m_9236_());
        assertEquals(inside, player.m_20183_());
    }

    @Test
    void ridersVehiclesAndEntitiesOnCooldownStay() {
        ServerLevel overworld = TestWorld.overworld();
        BlockPos inside = new BlockPos(4000, 64, 0);
        frame(overworld, inside, Direction.Axis.Z, 2, 3);
        PortalShape.tryCreate(overworld, inside);
        Entity rider = standIn(overworld, inside);
        Entity vehicle = standIn(overworld, inside);
        rider.m_7998_(vehicle, true);
        Entity cooling = standIn(overworld, inside);
        cooling.m_20091_();
        // Rider, vehicle and the entity given m_20091_ share one portal cell, and none may leave
        // the overworld on its tick.
        for (Entity e : List.of(rider, vehicle, cooling)) {
            e.m_8119_();
            assertSame(overworld, e.m_9236_());
        }
    }

    @Test
    void breakingTheFrameCollapsesThePortalButBlocksOnItsThinFacesDoNot() {
        ServerLevel level = freshLevel();
        BlockPos inside = new BlockPos(0, 64, 0);
        frame(level, inside, Direction.Axis.X, 2, 3);
        PortalShape.tryCreate(level, inside);
        // For an X-axis portal the north and south neighbours are its thin faces, and blocks
        // placed there must leave it standing.
        level.m_7731_(inside.m_6630_(1).m_121945_(Direction.SOUTH), ModBlocks.AZURO_BLOCK.get().m_49966_(), 3);
        level.m_7731_(inside.m_6630_(1).m_121945_(Direction.NORTH), ModBlocks.AZURO_BLOCK.get().m_49966_(), 3);
        assertTrue(portal(level, inside.m_6630_(1)));
        // Overwriting the rim block under inside breaks the frame, and all six interior cells must
        // then pass m_60795_.
        level.m_7731_(inside.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
        for (int x = 0; x < 2; x++) {
            for (int y = 0; y < 3; y++) assertTrue(level.m_8055_(inside.m_5484_(Direction.EAST, x).m_6630_(y)).m_60795_());
        }
    }

    @Test
    void animateTickSpawnsParticlesAndThePortalHasNoCloneItem() {
        ServerLevel level = freshLevel();
        UnderworldPortalBlock block = (UnderworldPortalBlock) ModBlocks.UNDERWORLD_PORTAL.get();
        // Seed 1 makes the random draws repeatable, so the exact count of two portal particles can
        // be asserted.
        block.m_214162_(block.m_49966_(), level, new BlockPos(0, 0, 0), RandomSource.m_216335_(1));
        assertEquals(2, level.log.stream().filter(s -> s.equals("particle minecraft:portal")).count());
        assertTrue(block.m_7397_(level, new BlockPos(0, 0, 0), block.m_49966_()).m_41619_());
    }
}
