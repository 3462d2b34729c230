// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;

public class LootItem {
    public final Item item;
    public final List<SetItemCountFunction> functions = new ArrayList<>();
    private LootItem(Item item) { this.item = item; }
    /**
     * Gives the entry itself; Minecraft gives a builder.
     */
    public static LootItem m_79579_(Item item) { return new LootItem(item); }
    public LootItem m_79078_(SetItemCountFunction function) { functions.add(function); return this; }
}
