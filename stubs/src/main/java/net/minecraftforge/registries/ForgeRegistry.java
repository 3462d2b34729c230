// Forge stand-in.
package net.minecraftforge.registries;

import com.google.common.collect.*;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new HashMap<>();
    private final BiMap<ResourceLocation, V> entries = HashBiMap.create();
    private final ResourceKey<Registry<V>> key;
    private ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public void register(ResourceLocation id, V value) { entries.put(id, value); }
    /**
     * Gives null for an unknown id; Forge gives the default entry for defaulted registries such as
     * blocks.
     */
    public V getValue(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation getKey(V value) { return entries.inverse().get(value); }
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    public Collection<V> getValues() { return entries.values(); }
}
