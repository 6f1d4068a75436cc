/*
 * Provides an immutable key/value pair usable as a Map.Entry; setValue throws for every type. With
 * type 0 it has value semantics: it equals any Map.Entry with an equal key and value, hashes both,
 * and prints key=value. Any other type keeps Object's identity-based equals, hashCode and
 * toString.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class ReadOnlyMapEntry implements Map.Entry, StyleMarker {
    public final byte type;
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value, byte type) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Intrinsics.areEqual treats two nulls as equal, so an entry with a null key
                    // and a null value equals any other such entry.
                    if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.type) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.type) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.type) {
            case 0:
                Object key = getKey();
                // A null key or value hashes as 0, and the two hashes are XORed as the Map.Entry
                // contract specifies; a key hash of 5 and a value hash of 3 yield 6.
                int keyHash = (key != null ? key.hashCode() : 0) ^ 0;
                Object value = getValue();
                return (value != null ? value.hashCode() : 0) ^ keyHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return getKey() + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
