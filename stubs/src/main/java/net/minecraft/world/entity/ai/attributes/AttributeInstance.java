// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
    public AttributeInstance(Attribute attribute) { this.attribute = attribute; }
    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
    /**
     * A duplicate id replaces the old modifier; Minecraft throws IllegalArgumentException.
     */
    public void m_22118_(AttributeModifier modifier) { modifiers.put(modifier.m_22209_(), modifier); }
    public void m_22120_(UUID id) { modifiers.remove(id); }

    public double m_22135_() {
        return attribute.m_22082_() + modifiers.values().stream().mapToDouble(AttributeModifier::m_22218_).sum();
    }
}
