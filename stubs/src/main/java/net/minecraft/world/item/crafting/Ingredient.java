// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.world.item.*;

public class Ingredient implements Predicate<ItemStack> {
    private final Set<Item> items;
    private Ingredient(Set<Item> items) { this.items = items; }
    public static Ingredient m_43929_(Item... items) { return new Ingredient(Set.of(items)); }
    /**
     * Empty ingredient matches nothing; Minecraft's matches empty stacks.
     */
    @Override
    public boolean test(ItemStack stack) { return stack != null && items.contains(stack.m_41720_()); }
}
