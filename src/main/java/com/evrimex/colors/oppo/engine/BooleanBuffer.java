/*
 * Growable boolean storage: size counts the used slots, values may hold spare capacity, and
 * toArray trims the copy to size.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class BooleanBuffer extends BufferUtils {
    public boolean[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void reserve(int i) {
        boolean[] zArr = this.values;
        if (zArr.length < i) {
            // Grows to at least double the current length: with length 8, a request for 10 becomes
            // 16, while a request for 20 stays 20.
            int length = zArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(zArr, i);
        }
    }

    @Override
    public final int count() {
        return this.size;
    }
}
