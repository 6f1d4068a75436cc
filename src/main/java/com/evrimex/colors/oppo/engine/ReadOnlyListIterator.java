/*
 * A ListIterator over an IndexedList that moves both ways but throws UnsupportedOperationException
 * on add and set. The size is captured at construction, so hasNext checks against that snapshot
 * rather than the list's current size.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends KindedIterator implements ListIterator {

    public final IndexedList list;
    public final int size;
    public int cursor;

    public ReadOnlyListIterator(IndexedList list, int i) {
        super((byte) 1);
        int size = list.size();
        // The start index may equal size, which puts the cursor after the last element; anything
        // outside 0 to size fails.
        if (i < 0 || i > size) {
            IndexChecks.fail(RangeMessages.outOfRange(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    @Override public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return list.get(i);
    }

    @Override public final boolean hasNext() {
        return cursor < size;
    }

    @Override public final boolean hasPrevious() {
        return cursor > 0;
    }

    /**
     * Returns the element at the cursor, then advances. previous decrements first, so next
     * followed by previous returns the same element.
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            int cursor = this.cursor;
            this.cursor = cursor + 1;
            return elementAt(cursor);
        }
        ComodificationRuntime.throwNoSuchElement();
        return null;
    }

    @Override public final int nextIndex() {
        return cursor;
    }

    @Override public final Object previous() {
        if (hasPrevious()) {
            int cursor = this.cursor - 1;
            this.cursor = cursor;
            return elementAt(cursor);
        }
        ComodificationRuntime.throwNoSuchElement();
        return null;
    }

    @Override public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return cursor - 1;
    }

    @Override public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
