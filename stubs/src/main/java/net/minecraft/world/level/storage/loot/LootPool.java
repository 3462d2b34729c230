// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record LootPool(String name, NumberProvider rolls, List<LootItemRandomChanceCondition> conditions,
                       List<LootItem> entries) {
    public String getName() { return name; }
    public static Builder m_79043_() { return new Builder(); }

    public static class Builder {
        private final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
        private final List<LootItem> entries = new ArrayList<>();
        private String name;
        private NumberProvider rolls;
        public Builder name(String name) { this.name = name; return this; }
        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }
        /**
         * Only random-chance conditions fit here; Minecraft takes any condition builder.
         */
        public Builder m_79080_(LootItemRandomChanceCondition condition) { conditions.add(condition); return this; }
        /**
         * Only single-item entries fit; Minecraft takes any entry builder.
         */
        public Builder m_79076_(LootItem entry) { entries.add(entry); return this; }
        public LootPool m_79082_() { return new LootPool(name, rolls, List.copyOf(conditions), List.copyOf(entries)); }
    }
}
