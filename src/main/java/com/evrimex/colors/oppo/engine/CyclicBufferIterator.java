/*
 * Walks a CyclicBuffer from its head slot for exactly the size recorded at construction, wrapping
 * at capacity.
 */
package com.evrimex.colors.oppo.engine;

public final class CyclicBufferIterator extends ComputingIterator {
    public final CyclicBuffer source;
    public int remaining;
    public int index;

    public CyclicBufferIterator(CyclicBuffer source) {
        this.source = source;
        this.remaining = source.size;
        this.index = source.head;
    }

    @Override
    public final void computeNext() {
        // state 2: no more elements, state 1: nextValue is ready
        if (remaining == 0) {
            state = 2;
            return;
        }
        nextValue = source.elements[index];
        state = 1;
        // Wraps past the last slot. With capacity 4, head 3 and size 2, it reads slot 3, then slot
        // 0.
        index = (index + 1) % source.capacity;
        remaining--;
    }
}
