/*
 * Holds an immutable pair of bytes built from two int values.
 */
package com.evrimex.colors.oppo.engine;

public final class BytePair {
    public final byte first;
    public final byte second;

    public BytePair(int first, int second) {
        // Casting keeps only the low eight bits, so 200 is stored as -56 and 256 as 0.
        this.first = (byte) first;
        this.second = (byte) second;
    }
}
