/*
 * Access-ordered map, capped at ten entries, that builds missing values through a factory on
 * lookup and passes each evicted value to a callback.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FactoryLruCache extends LinkedHashMap {
    public final ValueFactory factory;
    public final NodeActionHandler onEvict;

    public FactoryLruCache(ValueFactory valueFactory, NodeActionHandler nodeActionHandler) {
        // Access order true makes every get and put move the entry to the tail, so the eldest
        // entry is the least recently used one.
        super(10, 0.75f, true);
        this.factory = valueFactory;
        this.onEvict = nodeActionHandler;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object get(Object key) {
        Object value;
        synchronized (this) {
            value = super.get(key);
            // A null value counts as missing, so a factory that returns null is called again on
            // every lookup. put can evict through removeEldestEntry, and it runs under the same
            // lock.
            if (value == null) {
                value = this.factory.invoke(key);
                put(key, value);
            }
        }
        return value;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        entry.getClass();
        // put calls this after inserting, so an eleventh entry evicts the eldest and the map stays
        // at ten.
        boolean canKeepReading = super.size() > 10;
        if (canKeepReading) {
            this.onEvict.invoke(entry.getValue());
        }
        return canKeepReading;
    }
}
