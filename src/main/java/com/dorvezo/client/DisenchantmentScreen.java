/*
 * Draws the disenchantment table panel and lists up to five of the menu's enchantment entries as
 * rows that can be clicked. Left-clicking a row sends its index through the menu's id to
 * f_96541_.f_91072_. The list it shows comes from the menu through getEntries and getSelected.
 * Drawing and hit-testing use the same row geometry constants, so changing one without the other
 * makes clicks miss rows.
 */
package com.dorvezo.client;

import com.dorvezo.menu.DisenchantmentMenu;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Screen of the disenchantment table: lists the item's enchantments as
 * clickable rows drawn over the panel texture.
 */
public class DisenchantmentScreen extends AbstractContainerScreen<DisenchantmentMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(
            "dorvezo", "textures/gui/disenchantment_table.png");

    /**
     * Row i covers panel y from LIST_Y + i * ROW_H up to ROW_H below that. Row 2, for example,
     * spans y 44 to 57.
     */
    private static final int LIST_X = 46;   // panel coords (screen x - leftPos)
    private static final int LIST_Y = 18;
    private static final int ROW_W = 88;
    private static final int ROW_H = 13;
    /**
     * Entries past the fifth are neither drawn nor clickable.
     */
    private static final int MAX_ROWS = 5;

    public DisenchantmentScreen(DisenchantmentMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // standard 176x166 vanilla panel
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        // Evaluates to 72, which is 166 minus 94.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        m_280072_(g, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        g.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);

        List<Map.Entry<Enchantment, Integer>> entries = f_97732_.getEntries();
        // An empty list shows a hint, centred at LIST_X + 44 and 24px below the list top, instead
        // of rows.
        if (entries.isEmpty()) {
            g.m_280653_(f_96547_, Component.m_237115_("gui.dorvezo.disenchant.hint"),
                    f_97735_ + LIST_X + ROW_W / 2, f_97736_ + LIST_Y + 24,
                    10526880);
            return;
        }
        for (int i = 0; i < Math.min(entries.size(), MAX_ROWS); i++) {
            int x = f_97735_ + LIST_X;
            int y = f_97736_ + LIST_Y + i * ROW_H;
            boolean hover = mouseX >= x && mouseX < x + ROW_W && mouseY >= y && mouseY < y + ROW_H;
            boolean selected = f_97732_.getSelected() == i;
            // Selection wins over hover. A hovered row that is also selected is drawn in the
            // selected colour.
            int bg = selected ? 0xFF3C9ADD : (hover ? 0xFF4A3A6A : 0xFF2A2040);
            // The fill stops one pixel short of ROW_H, which leaves a 1px gap between rows.
            g.m_280509_(x, y, x + ROW_W, y + ROW_H - 1, bg);
            Map.Entry<Enchantment, Integer> e = entries.get(i);
            Component name = e.getKey().m_44700_(e.getValue());
            // The name is passed through m_92834_ with ROW_W - 4 = 84 before drawing, so a long
            // name does not overflow the row.
            g.m_280056_(f_96547_, f_96547_.m_92834_(name.getString(), ROW_W - 4),
                    x + 3, y + 3, selected ? 0xFFFFFF : 0xE0D0FF, false);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Must use the same count, origin and row size as the drawing loop, so each click maps
            // to the row drawn there.
            int count = Math.min(f_97732_.getEntries().size(), MAX_ROWS);
            for (int i = 0; i < count; i++) {
                double x = f_97735_ + LIST_X;
                double y = f_97736_ + LIST_Y + i * ROW_H;
                if (mouseX >= x && mouseX < x + ROW_W && mouseY >= y && mouseY < y + ROW_H) {
                    // Sends the row index with the menu's f_38840_ and consumes the click.
                    f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, i);
                    return true;
                }
            }
        }
        // Other buttons, and left clicks outside every row, fall through to the default handling.
        return super.m_6375_(mouseX, mouseY, button);
    }
}
