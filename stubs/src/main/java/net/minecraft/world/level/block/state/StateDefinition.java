// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public class StateDefinition<O, S> {
    private final S any;
    public StateDefinition(S any) { this.any = any; }
    public S m_61090_() { return any; }

    public static class Builder<O, S> {
        public final List<EnumProperty<?>> properties = new ArrayList<>();

        /**
         * Duplicate properties pass unchecked here; Minecraft rejects them.
         */
        public Builder<O, S> m_61104_(EnumProperty<?>... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }
    }
}
