// Minecraft stand-in.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class DamageSource {
    private final Set<TagKey<DamageSource>> tags;
    @SafeVarargs
    public DamageSource(TagKey<DamageSource>... tags) { this.tags = Set.of(tags); }
    public boolean m_269533_(TagKey<DamageSource> tag) { return tags.contains(tag); }
}
