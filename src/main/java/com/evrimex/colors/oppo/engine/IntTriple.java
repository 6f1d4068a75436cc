package com.evrimex.colors.oppo.engine;

/**
 * Three fixed ints with no equals override, so instances compare by reference.
 *
 * No equals or hashCode, so two triples compare by identity only.
 */
public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }
}
