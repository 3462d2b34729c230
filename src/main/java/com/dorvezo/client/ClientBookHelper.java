package com.dorvezo.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Client-only: opens the guide book's pages from lang keys. */
public class ClientBookHelper {
    public static final int PAGES = 10;

    public static void openGuide() {
        ItemStack book = new ItemStack(Items.f_42615_);
        CompoundTag tag = book.m_41784_();
        // The title is translated once, here, into a plain string.
        tag.m_128359_("title", Component.m_237115_("item.dorvezo.guide_book").getString());
        tag.m_128359_("author", "DorveZo");
        ListTag pages = new ListTag();
        // Pages are the lang keys guide.dorvezo.page1 to page10, stored as JSON text components
        // so each translates on display.
        for (int i = 1; i <= PAGES; i++) {
            pages.add(StringTag.m_129297_(Component.Serializer.m_130703_(
                    Component.m_237115_("guide.dorvezo.page" + i))));
        }
        tag.m_128365_("pages", pages);
        // This marks the pages as already resolved, so the book view does not process them again.
        tag.m_128379_("resolved", true);
        Minecraft.m_91087_().m_91152_(new BookViewScreen(new BookViewScreen.WrittenBookAccess(book)));
    }
}
