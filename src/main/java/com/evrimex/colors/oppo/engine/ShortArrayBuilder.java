/*
 * Accumulates short values in a growable buffer whose first size entries are the content. The
 * build method copies exactly those entries into an UnsignedShortArray.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class ShortArrayBuilder extends Counter {
    public short[] buffer;
    public int size;

    @Override // com.evrimex.colors.oppo.engine.Counter
    public final int currentSize() {
        return this.size;
    }

    @Override // com.evrimex.colors.oppo.engine.Counter
    public final Object build() {
        short[] sArrCopyOf = Arrays.copyOf(this.buffer, this.size);
        return new UnsignedShortArray(sArrCopyOf);
    }

    @Override // com.evrimex.colors.oppo.engine.Counter
    public final void ensureCapacity(int i) {
        short[] sArr = this.buffer;
        if (sArr.length < i) {
            // Growth takes the larger of the request and double the current length. A length of 8
            // asked for 10 becomes 16; asked for 20, it becomes 20.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(sArr, i);
        }
    }
}
