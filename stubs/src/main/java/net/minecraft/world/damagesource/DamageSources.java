// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    /**
     * Ignores the entity and gives a source with no tags.
     */
    public DamageSource m_269374_(Entity thorns) { return new DamageSource(); }
}
