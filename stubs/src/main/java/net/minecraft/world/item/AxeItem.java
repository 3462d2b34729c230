// Minecraft stand-in.
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
    /**
     * Damage and speed are ignored, unlike Minecraft.
     */
    public AxeItem(Tier tier, float damage, float speed, Item.Properties properties) { super(tier, properties); }
}
