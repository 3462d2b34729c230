// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
    private final AttributeInstance maxHealth = new AttributeInstance(Attributes.f_22276_);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    public LivingEntity(Level level) { super(level); health = m_21233_(); }

    public AttributeInstance m_21051_(Attribute attribute) {
        // Only max health has an instance; any other attribute gives null.
        return attribute == Attributes.f_22276_ ? maxHealth : null;
    }

    public float m_21233_() { return (float) maxHealth.m_22135_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public boolean m_6084_() { return health > 0; }
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (health <= 0) return false;
        m_21153_(health - amount);
        if (health <= 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }

    /**
     * Replaces any instance of the same effect instead of merging with it, and fires no effect
     * events.
     */
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
    public boolean m_21219_() { boolean had = !effects.isEmpty(); effects.clear(); return had; }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    @Override
    public void m_8119_() { super.m_8119_(); effects.values().removeIf(e -> !e.tick()); }
    public ItemStack m_6844_(EquipmentSlot slot) { return ItemStack.f_41583_; }

    protected void putItemInSlot(EquipmentSlot slot, ItemStack stack) {
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        m_6844_(slot).m_41720_().m_7167_(slot).forEach((a, m) -> m_21051_(a).m_22120_(m.m_22209_()));
        putItemInSlot(slot, stack);
        stack.m_41720_().m_7167_(slot).forEach((a, m) -> m_21051_(a).m_22118_(m));
    }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21190_(InteractionHand hand) {
        m_9236_().m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48));
    }
}
