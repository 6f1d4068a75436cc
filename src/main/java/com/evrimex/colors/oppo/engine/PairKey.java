/*
 * A composite key made of an entry key and an int index. Two keys are equal only when both parts
 * are equal. The hash is the key's hash times 31 plus the index.
 */
package com.evrimex.colors.oppo.engine;

public final class PairKey {
    public final EntryKey key;
    public final int index;

    public PairKey(EntryKey key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairKey)) return false;
        PairKey that = (PairKey) other;
        // The index is compared first. The key must be non-null or this comparison throws.
        return this.index == that.index && this.key.equals(that.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + this.index;
    }
}
