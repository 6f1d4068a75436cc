/*
 * Read-only Map.Entry pairing a String name with a List of values. equals accepts any Map.Entry
 * with an equal key and value, compared null-safely through Intrinsics.areEqual. hashCode XORs the
 * key hash with the value hash, which is the formula Map.Entry specifies, so these entries mix
 * with other entry implementations in sets and maps.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ImmutableEntry implements Map.Entry, StyleMarker {
    public final String name;
    public final List values;

    public ImmutableEntry(String name, List values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public final Object getKey() {
        return this.name;
    }

    @Override
    public final Object getValue() {
        return this.values;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry it = (Map.Entry) other;
            if (Intrinsics.areEqual(it.getKey(), this.name) && Intrinsics.areEqual(it.getValue(), this.values)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        return this.values.hashCode() ^ nameHash;
    }

    @Override
    public final String toString() {
        return this.name + "=" + this.values;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Always throws, so the entry cannot change after construction.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
