/*
 * Walks the wrapped array from index 0 upward. hasNext compares the cursor with the length, next
 * boxes the element at the cursor in a new UnsignedLong and then advances, and remove always
 * throws.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a long array that hands out each element boxed as UnsignedLong
 * (the iterator of UnsignedLongArray).
 */
public final class ULongArrayIterator implements Iterator, StyleMarker {
    public final long[] array;
    public int index;

    public ULongArrayIterator(long[] array) {
        // getClass() throws NullPointerException for a null array at construction, before the
        // first hasNext.
        array.getClass();
        this.array = array;
    }

    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    public final Object next() {
        int i = this.index;
        if (i >= this.array.length) {
            // On a two-element array the third call to next fails with the message "2", the index
            // it tried to read.
            throw new NoSuchElementException(String.valueOf(i));
        }
        this.index = i + 1;
        return new UnsignedLong(this.array[i]);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
