// Minecraft stand-in.
package net.minecraft.world.level.block;

/**
 * Holds no sounds, unlike Minecraft's.
 */
public class SoundType {
    public static final SoundType f_56725_ = new SoundType();
    public static final SoundType f_56726_ = new SoundType();
    public static final SoundType f_56742_ = new SoundType();
    public static final SoundType f_56744_ = new SoundType();
    public static final SoundType f_154677_ = new SoundType();
}
