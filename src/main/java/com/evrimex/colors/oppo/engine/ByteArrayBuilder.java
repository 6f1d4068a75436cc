/*
 * Growable byte buffer that adopts the given array as its starting content and appends bytes one
 * at a time. On build it copies the first size bytes into a UByteArrayCollection, so later appends
 * do not affect a built result.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class ByteArrayBuilder extends Counter {

    public byte[] data;
    public int size;

    public ByteArrayBuilder(byte[] bArr) {
        this.data = bArr;
        this.size = bArr.length;
        // Ensures room for at least 10 bytes: a 3-byte array grows to max(10, 6) = 10, while an
        // array of 10 or more is kept as is.
        ensureCapacity(10);
    }

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] bArr = this.data;
        if (bArr.length < i) {
            // Grows to the larger of the request and double the length, so a 10-byte array asked
            // for 11 becomes 20.
            this.data = Arrays.copyOf(bArr, Math.max(i, bArr.length * 2));
        }
    }

    public final void append(byte b) {
        Counter.ensureRoom(this);
        byte[] bArr = this.data;
        int i = this.size;
        this.size = i + 1;
        bArr[i] = b;
    }

    @Override
    public final Object build() {
        return new UByteArrayCollection(Arrays.copyOf(this.data, this.size));
    }
}
