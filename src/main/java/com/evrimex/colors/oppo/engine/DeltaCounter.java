/*
 * A mutable int counter that is compared, hashed and printed by its count alone.
 */
package com.evrimex.colors.oppo.engine;

public final class DeltaCounter {
    /**
     * Changing count changes hashCode, so don't mutate an instance while it sits in a hash-based
     * collection.
     */
    public int count;

    @Override // java.lang.Object
    public final boolean equals(Object first) {
        return this == first || (first instanceof DeltaCounter && this.count == ((DeltaCounter) first).count);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + this.count + ")";
    }
}
