/*
 * Walks the wrapped array from index 0 upward. hasNext compares the cursor with the length, next
 * boxes the element at the cursor in a new UnsignedInt and then advances, and remove always
 * throws.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a int array that hands out each element boxed as UnsignedInt
 * (the iterator of UIntArrayCollection).
 */
public final class UIntArrayIterator implements Iterator, StyleMarker {
    public final int[] array;
    public int index;

    public UIntArrayIterator(int[] array) {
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
            // On a three-element array the fourth call to next fails with the message "3", the
            // index it tried to read.
            throw new NoSuchElementException(String.valueOf(i));
        }
        this.index = i + 1;
        return new UnsignedInt(this.array[i]);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
