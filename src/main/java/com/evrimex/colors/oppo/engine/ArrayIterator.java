/*
 * Adapts an object array to a read-only Iterator by delegating hasNext and next to a Kotlin array
 * iterator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class ArrayIterator implements Iterator, StyleMarker {
    public final Iterator cursor;

    public ArrayIterator(Object[] array) {
        // Fails with NullPointerException on a null array before any iterator is created.
        array.getClass();
        this.cursor = ArrayIteratorKt.iterator(array);
    }

    public final boolean hasNext() {
        return this.cursor.hasNext();
    }

    public final Object next() {
        return this.cursor.next();
    }

    /**
     * Iteration can't remove elements, so this always throws.
     */
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
