package com.dorvezo.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Armor that grants bonus maximum health. The bonus is applied as an
 * ADDITION modifier to Attributes.MAX_HEALTH on the slot this armor
 * sits in.
 *
 * Modifier UUID is derived from the material name and armor type so it
 * stays stable across reloads.
 */
public class HealthArmorItem extends ArmorItem {

    private final float bonusHealth;
    private final UUID healthUuid;

    public HealthArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties props, float bonusHealth) {
        super(material, type, props);
        this.bonusHealth = bonusHealth;
        // A name-based UUID, so the same material and type always give the same id, while
        // different types in one material get different ids. For example, the input text is
        // "dorvezo:max_health:" followed by the material name and the type name.
        this.healthUuid = UUID.nameUUIDFromBytes(
                ("dorvezo:max_health:" + material.m_6082_() + ":" + type.m_266355_()).getBytes());
    }

    public float getBonusHealth() { return bonusHealth; }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        Multimap<Attribute, AttributeModifier> base = super.m_7167_(slot);
        // The bonus applies only when the queried slot is this armor's own slot. A zero or
        // negative bonus returns the base map unchanged.
        if (slot != this.m_40402_() || this.bonusHealth <= 0f) {
            return base;
        }
        // A new map is built that holds every base entry plus the health modifier, rather than
        // adding to base.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.putAll(base);
        builder.put(Attributes.f_22276_, new AttributeModifier(
                this.healthUuid, "Dorvezo armor health", this.bonusHealth,
                AttributeModifier.Operation.ADDITION));
        return builder.build();
    }
}
