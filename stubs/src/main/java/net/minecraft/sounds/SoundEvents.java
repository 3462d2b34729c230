// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11677_ = sound("item.armor.equip_leather");
    public static final SoundEvent f_11679_ = sound("item.armor.equip_netherite");
    public static final SoundEvent f_11887_ = sound("entity.experience_orb.pickup");
    public static final SoundEvent f_11942_ = sound("item.flintandsteel.use");
    public static final SoundEvent f_12275_ = sound("entity.player.levelup");
    public static final SoundEvent f_12286_ = sound("block.portal.ambient");
    private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
