// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class BookViewScreen extends Screen {
    public final WrittenBookAccess bookAccess;

    public BookViewScreen(WrittenBookAccess bookAccess) {
        super(Component.m_237113_(""));
        this.bookAccess = bookAccess;
    }

    public static class WrittenBookAccess {
        private final List<Component> pages = new ArrayList<>();

        public WrittenBookAccess(ItemStack book) {
            CompoundTag tag = book.m_41783_();
            ListTag list = tag == null ? new ListTag() : tag.m_128437_("pages", 8);
            // Pages are parsed up front and malformed JSON throws, whereas Minecraft falls back to
            // the raw page text.
            for (int i = 0; i < list.size(); i++) pages.add(Component.Serializer.m_130701_(list.m_128778_(i)));
        }

        public int getPageCount() { return pages.size(); }
        public Component getPage(int index) { return pages.get(index); }
    }
}
