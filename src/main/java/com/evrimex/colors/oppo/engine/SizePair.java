/*
 * Pairs an immutable long size with an int count, both set at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class SizePair {
    public final long size;
    public final int count;

    public SizePair(long size, int count) {
        this.size = size;
        this.count = count;
    }
}
