// Minecraft stand-in.
package net.minecraft.world.item;

public class HoeItem extends TieredItem {
    /**
     * Damage and speed are ignored, unlike Minecraft.
     */
    public HoeItem(Tier tier, int damage, float speed, Item.Properties properties) { super(tier, properties); }
}
