// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class EnumProperty<T extends Enum<T>> {
    private final List<T> values;
    /**
     * Discards the name, unlike Minecraft.
     */
    public EnumProperty(String name, List<T> values) { this.values = values; }
    public List<T> m_6908_() { return values; }
}
