// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public ListTag m_6426_() { ListTag copy = new ListTag(); forEach(t -> copy.add(t.m_6426_())); return copy; }
    /**
     * An index out of range throws in both getters, whereas Minecraft gives an empty tag or an
     * empty string.
     */
    public CompoundTag m_128728_(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public String m_128778_(int i) { return get(i) instanceof StringTag s ? s.m_7916_() : ""; }
}
