/*
 * Growable buffer of ints, where count is how many values are in use and values may have spare
 * room.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class IntArrayList extends Counter {
    public int[] values;
    public int count;

    @Override
    public final int length() {
        return this.count;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] current = this.values;
        if (current.length < minCapacity) {
            int length = current.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            this.values = Arrays.copyOf(current, minCapacity);
        }
    }

    @Override
    public final Object toArray() {
        return new UIntArrayCollection(Arrays.copyOf(this.values, this.count));
    }
}
