// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }

    /**
     * The click runs on the shared player's menu at once, whereas Minecraft sends it to the
     * server.
     */
    public void m_105208_(int containerId, int buttonId) {
        Player player = minecraft.f_91074_;
        AbstractContainerMenu menu = player.f_36096_;
        if (menu != null && menu.f_38840_ == containerId && menu.m_6366_(player, buttonId)) menu.m_38946_();
    }
}
