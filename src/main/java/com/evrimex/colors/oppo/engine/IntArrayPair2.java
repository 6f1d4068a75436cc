/*
 * Holds two int arrays together by reference; neither array is copied or checked.
 */
package com.evrimex.colors.oppo.engine;

public final class IntArrayPair2 {
    public final int[] first;
    public final int[] second;

    public IntArrayPair2(int[] first, int[] second) {
        this.first = first;
        this.second = second;
    }
}
