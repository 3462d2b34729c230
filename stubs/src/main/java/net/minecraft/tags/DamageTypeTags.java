// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageSource;

public final class DamageTypeTags {
    /**
     * Minecraft types this tag over DamageType, not DamageSource.
     */
    public static final TagKey<DamageSource> f_268738_ = TagKey.m_203882_(
            ResourceKey.m_135788_(new ResourceLocation("damage_type")), new ResourceLocation("bypasses_invulnerability"));
}
