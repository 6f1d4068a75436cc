/*
 * Holds two long values, each set once in the constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
