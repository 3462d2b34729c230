// Minecraft stand-in.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class UsedTotemTrigger {
    /**
     * This only writes a log line to the player's level, whereas Minecraft's trigger checks
     * advancement criteria.
     */
    public void m_74431_(ServerPlayer player, ItemStack totem) {
        player.m_9236_().log.add("trigger used_totem " + ForgeRegistries.ITEMS.getKey(totem.m_41720_()));
    }
}
