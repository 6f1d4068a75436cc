/*
 * Holds the state for iterating a frame sequence: the sequence, a frame limit, a tint value and
 * the sequence's frame count, with index starting at zero. remove always throws
 * UnsupportedOperationException, so the iterator never changes the underlying collection.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, StyleMarker {

    public final DrawableTintCompat tint;

    public final FrameSequence sequence;

    public final int limit;

    public final int frameCount;

    public int index;

    public ReadOnlyIterator(FrameSequence frameSequence, int numOfFrames, EffectScope context, DrawableTintCompat effectValue) {
        super();
        this.sequence = frameSequence;
        this.limit = numOfFrames;
        this.tint = effectValue;
        // The frame count is copied as an int at construction, so later changes to the sequence's
        // frame field are not seen here.
        this.frameCount = frameSequence.frame;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
