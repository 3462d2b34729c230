// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.ITeleporter;

public class Entity {
    private final CompoundTag persistentData = new CompoundTag();
    private final RandomSource random = RandomSource.m_216327_();
    private final List<Entity> passengers = new ArrayList<>();
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private int portalCooldown;
    private Entity vehicle;
    public int f_19797_;
    public Entity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public RandomSource m_217043_() { return random; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public CompoundTag getPersistentData() { return persistentData; }

    /**
     * Unlike Minecraft, this always succeeds: there is no check against riding itself, and no
     * dismount from a previous vehicle.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public boolean m_20159_() { return vehicle != null; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public boolean m_6072_() { return true; }
    public boolean m_20092_() { return portalCooldown > 0; }
    public void m_20091_() { portalCooldown = 300; }

    /**
     * Only the block at the entity's position gets m_60682_, not every block its bounding box
     * touches.
     */
    public void m_8119_() {
        f_19797_++;
        if (portalCooldown > 0) portalCooldown--;
        BlockPos pos = m_20183_();
        level.m_8055_(pos).m_60682_(level, pos, this);
    }

    /**
     * Unlike Minecraft, which spawns a copy in the destination and removes the old entity, this
     * moves the same object between levels and ignores spawnPortal.
     */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        ServerLevel from = (ServerLevel) level;
        return teleporter.placeEntity(this, from, destination, yRot, spawnPortal -> {
            from.entities.remove(this);
            level = destination;
            destination.entities.add(this);
            return this;
        });
    }
}
