/*
 * Holds two immutable ints, first and second, set once by the constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class IntPair3 {
    public final int first;
    public final int second;

    public IntPair3(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
