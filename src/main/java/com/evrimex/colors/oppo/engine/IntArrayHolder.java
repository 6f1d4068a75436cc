/*
 * Pairs a replaceable int array with a fixed count.
 */
package com.evrimex.colors.oppo.engine;

public final class IntArrayHolder {
    public final int count;
    public int[] values;

    public IntArrayHolder(int[] values, int count) {
        this.count = count;
        this.values = values;
    }
}
