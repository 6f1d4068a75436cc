/*
 * Growable byte buffer that starts out holding the whole given array as content. write appends one
 * byte at a time, and toArray hands back a copy trimmed to size.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class ByteArrayBuffer extends Counter {

    public byte[] buffer;
    public int size;

    public ByteArrayBuffer(byte[] buffer) {
        this.buffer = buffer;
        size = buffer.length;
        // Grows only when the array is shorter than ten; e.g. a 3-byte input grows to max(6, 10) =
        // 10 slots while size stays 3.
        ensureCapacity(10);
    }

    @Override
    public final Object toArray() {
        // Copies only the first size bytes, so spare capacity from ensureCapacity is dropped.
        return Arrays.copyOf(buffer, size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        byte[] buffer = this.buffer;
        if (buffer.length < minCapacity) {
            int newLen = (buffer.length * 2);
            if (minCapacity >= newLen) newLen = minCapacity;
            this.buffer = Arrays.copyOf(buffer, newLen);
        }
    }

    @Override
    public final int size() {
        return size;
    }

    public final void write(byte datum) {
        reserveOne(this);
        buffer[size++] = datum;
    }
}
