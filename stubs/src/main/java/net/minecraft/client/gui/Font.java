// Minecraft stand-in.
package net.minecraft.client.gui;

public class Font {
    /**
     * Every character is 6 wide here, whereas Minecraft measures each glyph.
     */
    public int m_92895_(String text) { return text.length() * 6; }
    public String m_92834_(String text, int width) { return text.substring(0, Math.min(text.length(), width / 6)); }
}
