/*
 * Forward, read-only iterator over the rows of a FrameSequence, from a start index up to an
 * exclusive end. Each step jumps by a distance stored in the sequence's int data. The modification
 * count is captured at construction, and ArrayOps.prepare is called when the sequence needs
 * checking or has changed since.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class RowIterator implements Iterator, StyleMarker {
    public final FrameSequence sequence;
    public final int end;
    /**
     * Start index of the next row to return. It can only grow, so a jump past end also ends
     * iteration.
     */
    public int index;
    public final int expectedModCount;

    public RowIterator(FrameSequence frameSequence, int i, int i2) {
        this.sequence = frameSequence;
        this.end = i2;
        // The constructor calls ArrayOps.prepare up front when the sequence's needsCheck flag is
        // set.
        this.index = i;
        this.expectedModCount = frameSequence.modCount;
        if (frameSequence.needsCheck) {
            ArrayOps.prepare();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        FrameSequence frameSequence = this.sequence;
        int i = frameSequence.modCount;
        int i2 = this.expectedModCount;
        // A count that differs from the captured one triggers ArrayOps.prepare before the row is
        // read.
        if (i != i2) {
            ArrayOps.prepare();
        }
        // Example: with index 0 and data[3] equal to 4, this call yields row 0 and the next call
        // reads data[23] for row 4.
        int i3 = this.index;
        // Each row occupies five ints; the fourth holds the distance to the next row.
        this.index = frameSequence.data[(i3 * 5) + 3] + i3;
        // The handle carries the row start and the modification count captured at construction.
        return new NodeHandle(frameSequence, i3, i2);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
