/*
 * Walks every byte of a chunked sequence in order. A tree iterator yields successive chunks, each
 * wrapped in a byte iterator, and a countdown started from the sequence's total length decides
 * when iteration ends.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class ChunkedByteIterator implements Iterator {
    public final x36 treeIterator;
    public halationChannel chunk;
    public int remaining;

    public ChunkedByteIterator(z36 ropeByteSequence) {
        this.treeIterator = new x36(ropeByteSequence);
        this.chunk = new halationChannel(this.treeIterator.anamorphic());
        this.remaining = ropeByteSequence.attenuateCollector;
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final Object next() {
        // Moves to the next chunk only when the current one is used up.
        if (!this.chunk.hasNext()) {
            this.chunk = new halationChannel(this.treeIterator.anamorphic());
        }
        this.remaining--;
        return this.chunk.nextByte();
    }

    @Override
    public final void remove() {
        // Read-only; any removal is rejected.
        throw new UnsupportedOperationException();
    }
}
