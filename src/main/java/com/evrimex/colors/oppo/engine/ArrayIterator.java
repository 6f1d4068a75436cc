package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, StyleMarker {
    public final ArrayCursor cursor;

    public ArrayIterator(Object[] array) {
        // Fails with NullPointerException on a null array.
        array.getClass();
        this.cursor = new ArrayCursor(array);
    }

    public final boolean hasNext() {
        return this.cursor.hasNext();
    }

    public final Object next() {
        return this.cursor.next();
    }

    /**
     * Removal is never supported; iteration is read-only.
     */
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
