// Forge stand-in.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class TierSortingRegistry {
    private static final Map<Tier, ResourceLocation> NAMES = new LinkedHashMap<>();
    private static final Map<Tier, Set<Tier>> LOWER = new HashMap<>();

    static {
        // Forge also presets wood, stone and gold.
        registerTier(Tiers.IRON, new ResourceLocation("iron"), List.of(), List.of());
        registerTier(Tiers.DIAMOND, new ResourceLocation("diamond"), List.of(Tiers.IRON), List.of());
        registerTier(Tiers.NETHERITE, new ResourceLocation("netherite"), List.of(Tiers.DIAMOND), List.of());
    }

    /**
     * After and before take only Tier objects here; Forge also takes names.
     */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        NAMES.put(tier, name);
        after.forEach(a -> LOWER.computeIfAbsent(tier, t -> new LinkedHashSet<>()).add((Tier) a));
        before.forEach(b -> LOWER.computeIfAbsent((Tier) b, t -> new LinkedHashSet<>()).add(tier));
        return tier;
    }


    public static List<Tier> getSortedTiers() {
        List<Tier> sorted = new ArrayList<>();
        while (sorted.size() < NAMES.size()) {
            sorted.add(NAMES.keySet().stream()
                    .filter(t -> !sorted.contains(t) && sorted.containsAll(LOWER.getOrDefault(t, Set.of())))
                    .findFirst().orElseThrow(() -> new IllegalStateException("Tier sorting cycle")));
        }
        return sorted;
    }
}
