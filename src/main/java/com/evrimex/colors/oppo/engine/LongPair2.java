/*
 * Immutable pair of two long values, set in the constructor and read through final fields.
 */
package com.evrimex.colors.oppo.engine;

public final class LongPair2 {
    public final long first;
    public final long second;

    public LongPair2(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
