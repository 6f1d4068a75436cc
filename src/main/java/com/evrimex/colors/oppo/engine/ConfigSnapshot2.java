/*
 * Wraps an insertion-ordered map of QualifierEntry values and can produce a copy whose entries are
 * rebuilt.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigSnapshot2 {
    public final LinkedHashMap entries;

    public ConfigSnapshot2(LinkedHashMap linkedHashMap) {
        this.entries = linkedHashMap;
    }

    /**
     * Keys are shared, but each value becomes a new QualifierEntry that keeps value, type and
     * enabled and sets its last two flags to true. Iteration order is preserved.
     */
    public final ConfigSnapshot2 copy() {
        LinkedHashMap linkedHashMap = this.entries;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(CapacityCalculator.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            QualifierEntry qualifierEntry = (QualifierEntry) entry.getValue();
            linkedHashMap2.put(key, new QualifierEntry(qualifierEntry.value, qualifierEntry.type, qualifierEntry.enabled, true, true));
        }
        return new ConfigSnapshot2(linkedHashMap2);
    }
}
