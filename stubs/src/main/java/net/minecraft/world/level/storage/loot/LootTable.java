// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();
    /**
     * Keeps duplicate pool names; Forge throws.
     */
    public void addPool(LootPool pool) { pools.add(pool); }

    public LootPool getPool(String name) {
        return pools.stream().filter(p -> name.equals(p.getName())).findFirst().orElse(null);
    }
}
