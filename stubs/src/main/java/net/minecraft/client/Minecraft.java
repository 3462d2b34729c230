// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.entity.player.Player;

// The client shares the process with the server: its player is the server's player.
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final EntityModelSet models = new EntityModelSet();
    private final BlockEntityRenderDispatcher dispatcher = new BlockEntityRenderDispatcher();
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode(this);
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    public Player f_91074_;
    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * The size is always 427 by 240 and the old screen is not told it was removed, unlike
     * Minecraft, which uses the window's scaled size.
     */
    public void m_91152_(Screen screen) { f_91080_ = screen; if (screen != null) screen.m_6575_(this, 427, 240); }
    public BlockEntityRenderDispatcher m_167982_() { return dispatcher; }
    public EntityModelSet m_167973_() { return models; }
}
