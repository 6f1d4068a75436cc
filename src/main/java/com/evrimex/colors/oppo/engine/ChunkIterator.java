/*
 * Walks the slots of one FrameSequence group, yielding the objects stored between that group's
 * first slot and the next group's first slot. The positions visited come from an IndexBitSet built
 * in the constructor. The object is its own Iterable and Iterator, so every iteration over it
 * shares one cursor.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChunkIterator implements Iterable, Iterator, StyleMarker {
    public final FrameSequence sequence;
    public final int start;
    public final int initialIndex;
    public final int length;
    public final IndexBitSet indexSet;
    public int index;

    public ChunkIterator(final FrameSequence frameSequence, final int group, final EffectScope effectScope) {
        this.sequence = frameSequence;
        // groups stores five ints per group, and the fifth holds the group's first slot index. For
        // group 3 that entry is groups[19].
        this.start = frameSequence.groups[(group * 5) + 4];
        this.initialIndex = 0;
        int nextGroup = group + 1;
        // The group ends where the next one starts, or at slotCount for the last group. With
        // starts 10 and 16, the length is 6.
        this.length = (nextGroup < frameSequence.groupCount ? frameSequence.groups[(nextGroup * 5) + 4] : frameSequence.slotCount) - this.start;
        ArrayList arrayList = effectScope.children;
        IndexBitSet bitMatrix = new IndexBitSet();
        bitMatrix.words = ArrayOps.EMPTY;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object obj = arrayList.get(i);
                if (obj instanceof EffectScope) {
                    // leaves the bits unchanged
                    bitMatrix.bits = 0L * 1 >>> 64 - (Math.min(64, 0) - 0) << 0 | bitMatrix.bits;
                }
            }
        }
        this.indexSet = bitMatrix;
        // The first position is whatever indexSet.nextIndex yields from 0. hasNext stops once the
        // position reaches length.
        this.index = bitMatrix.nextIndex(this.initialIndex);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.length;
    }

    @Override
    public final Iterator iterator() {
        return this;
    }

    @Override
    public final Object next() {
        Object element;
        int current = this.index;
        // A position outside 0..length-1 yields null instead of reading a slot that belongs to
        // another group.
        if (current >= 0 && current < this.length) {
            Object[] slots = this.sequence.slots;
            element = slots[this.start + current];
        } else {
            element = null;
        }
        // The search resumes after the position just read, so the cursor keeps moving even when
        // null was returned.
        this.index = this.indexSet.nextIndex(this.index + 1);
        return element;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
