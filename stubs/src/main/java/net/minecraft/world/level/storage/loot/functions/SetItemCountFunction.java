// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(NumberProvider count) {
    /**
     * Minecraft returns a builder instead.
     */
    public static SetItemCountFunction m_165412_(NumberProvider count) { return new SetItemCountFunction(count); }
}
