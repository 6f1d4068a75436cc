/*
 * Mutable map entry with a Comparable key, tied to an owning SortedArrayMap2. Equality and hashing
 * follow the Map.Entry contract, while ordering uses the key alone, so entries can be sorted by
 * key.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class DetectorEntry implements Map.Entry, Comparable {
    public final SortedArrayMap2 owner;
    public final Comparable key;
    public Object value;

    public final Comparable comparableKey() {
        return this.key;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Key hash XOR value hash, with null counting as 0, as Map.Entry requires; e.g. key hash 5 and
     * value hash 3 give 6.
     */
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }

    public DetectorEntry(SortedArrayMap2 owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public DetectorEntry(SortedArrayMap2 owner, Map.Entry entry) {
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }

    /**
     * Calls the owner's anamorphicArray before replacing the value, then returns the old value.
     */
    public final Object setValue(Object obj) {
        this.owner.anamorphicArray();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    /**
     * Matches any Map.Entry, not only a DetectorEntry, comparing key and value with null-aware
     * equals.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            Object otherKey = entry.getKey();
            if (this.key == null ? otherKey != null : !this.key.equals(otherKey)) {
                return false;
            }
            Object otherValue = entry.getValue();
            return this.value == null ? otherValue == null : this.value.equals(otherValue);
        }
        return true;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by key only, so entries with equal keys compare as 0 whatever their values. A
        // non-DetectorEntry argument throws ClassCastException, and a null key here throws
        // NullPointerException.
        DetectorEntry detectorEntry = (DetectorEntry) obj;
        return this.key.compareTo(detectorEntry.key);
    }
}
