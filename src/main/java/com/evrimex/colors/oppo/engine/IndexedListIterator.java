/*
 * Walks an ImmutableObjectList2 in both directions with one cursor, index, that sits between
 * elements: next returns the element at index and then advances, previous steps back first and
 * returns the element at the new position. size is captured once in the constructor and bounds
 * hasNext, and add and set always throw UnsupportedOperationException.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ListIterator;

public final class IndexedListIterator extends KindedIterator implements ListIterator {
    public int index;
    public final ImmutableObjectList2 list;
    public final int size;

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            this.index = current + 1;
            return elementAt(current);
        } else {
            // Past the end throwNoSuchElement is called and index is left unchanged.
            ComodificationRuntime.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // For example, with index 2, previous moves to 1 and returns element 1, so a following
            // next returns element 1 again.
            int current = this.index - 1;
            this.index = current;
            return elementAt(current);
        } else {
            ComodificationRuntime.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * The start index is checked against the list size before any field is set, and size is read
     * only here, so hasNext compares against this copy.
     */
    public IndexedListIterator(ImmutableObjectList2 list, int index) {
        super((byte) 2);
        int size = list.size();
        EngineUtils3.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }
}
