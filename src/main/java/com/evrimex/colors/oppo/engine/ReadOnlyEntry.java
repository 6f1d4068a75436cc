/*
 * Pairs a key and a value as a Map.Entry whose setValue always throws
 * UnsupportedOperationException. The public prev and next fields let entries be chained, and flag
 * holds a boolean beside them. Both equality and hashing use the key and the value.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry, StyleMarker {

    public ReadOnlyEntry prev;
    public ReadOnlyEntry next;
    public boolean flag;
    public final EmptyMarker key;
    public final RangeTracker value;

    public ReadOnlyEntry(EmptyMarker key, RangeTracker value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadOnlyEntry)) return false;
        ReadOnlyEntry oa = (ReadOnlyEntry) other;
        // Keys are compared with equals but values by identity, so two entries holding distinct
        // but equal RangeTracker objects are not equal.
        return key.equals(oa.key) && value == oa.value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        // Both key and value must be non-null here, since their hashCode methods are called
        // directly.
        return 31 * result + value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + key + ", value=" + value + ")";
    }
}
