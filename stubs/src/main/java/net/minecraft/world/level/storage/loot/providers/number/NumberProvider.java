// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.providers.number;

/**
 * Declares no sampling method, unlike Minecraft.
 */
public interface NumberProvider {
}
