// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

// A block map (air where nothing was set) and the entities; sounds, particles and entity events go to log.
public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final ResourceKey<Level> dimension;
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_5776_() { return f_46443_; }
    /**
     * Out-of-range positions give air, where Minecraft gives void air.
     */
    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    // Unless flag 16 is set, the six neighbours update their shapes against the new state.
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        if ((flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos next = pos.m_121945_(d);
                BlockState old = m_8055_(next);
                BlockState updated = old.m_60728_(d.m_122424_(), state, this, next, pos);
                // No depth limit, unlike Minecraft's 512.
                if (!updated.equals(old)) m_7731_(next, updated, flags);
            }
        }
        // True even if nothing changed; Minecraft then returns false.
        return true;
    }

    /**
     * Fixed for every dimension; Minecraft reads bounds from the dimension type.
     */
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }

    /**
     * Heightmap type is ignored: any non-air block counts.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) {
            if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) return y + 1;
        }
        return m_141937_();
    }

    public void m_6325_(int chunkX, int chunkZ) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        log.add("sound " + sound.location());
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch,
                        boolean delayed) {
        log.add("sound " + sound.location());
    }

    public void m_7106_(ResourceLocation particle, double x, double y, double z, double dx, double dy, double dz) {
        log.add("particle " + particle);
    }

    public void m_7605_(Entity entity, byte event) { log.add("event " + event); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
