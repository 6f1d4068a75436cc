/*
 * Holds two int arrays by reference; the constructor stores them without copying.
 */
package com.evrimex.colors.oppo.engine;

public final class IntArrayPair {

    public final int[] first;

    public final int[] second;

    public IntArrayPair(int[] iArr, int[] iArr2) {
        this.first = iArr;
        this.second = iArr2;
    }
}
