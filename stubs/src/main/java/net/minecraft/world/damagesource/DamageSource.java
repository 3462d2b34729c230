// Minecraft stand-in.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;
    private final Set<TagKey<DamageSource>> tags;
    @SafeVarargs
    public DamageSource(Entity entity, TagKey<DamageSource>... tags) { this.entity = entity; this.tags = Set.of(tags); }
    public boolean m_269533_(TagKey<DamageSource> tag) { return tags.contains(tag); }
    public Entity m_7639_() { return entity; }
}
