// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    public final List<Component> messages = new ArrayList<>();
    private int containerCounter;
    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Keeps the message in messages instead of sending it, and ignores the actionBar flag.
     */
    @Override
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
    // A client playing as this player opens the screen registered for the menu.
    @Override
    public OptionalInt m_5893_(MenuProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        // Unlike Minecraft, a null menu is not checked for, and an already open menu is not closed
        // first.
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        f_36096_ = menu;
        if (Minecraft.m_91087_().f_91074_ == this) MenuScreens.open(menu, m_150109_(), provider.m_5446_());
        return OptionalInt.of(containerCounter);
    }
}
