// Minecraft stand-in.
package net.minecraft.world.level.material;

/**
 * Unlike Minecraft, holds no colour.
 */
public class MapColor {
    public static final MapColor f_283762_ = new MapColor();
    public static final MapColor f_283869_ = new MapColor();
    public static final MapColor f_283889_ = new MapColor();
}
