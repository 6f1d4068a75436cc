/*
 * Holds an immutable key and value as a Map.Entry, comparing and hashing by both fields and
 * refusing any change to the value.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyMapEntry2 implements Map.Entry, StyleMarker {
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry2(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another ReadOnlyMapEntry2 can be equal, not a different Map.Entry type holding the
        // same key and value.
        if (!(o instanceof ReadOnlyMapEntry2)) {
            return false;
        }
        ReadOnlyMapEntry2 other = (ReadOnlyMapEntry2) o;
        // areEqual treats two nulls as equal, so null keys or values compare without throwing.
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        // A null key or value counts as 0, so key hash 1 and value hash 2 give 1*31+2 = 33.
        int i = (key == null ? 0 : key.hashCode()) * 31;
        Object value = this.value;
        return i + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object o) {
        // setValue always throws, whatever the argument.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + key + ", value=" + value + ")";
    }
}
