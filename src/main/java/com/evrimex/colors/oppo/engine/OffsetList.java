/*
 * Presents a window of another ImmutableSequence without copying it. Every index is first checked
 * against this view's length and then shifted by offset into the delegate, and the backing array
 * is the delegate's own.
 */
package com.evrimex.colors.oppo.engine;

public final class OffsetList extends ImmutableSequence {
    public final ImmutableSequence delegate;
    public final transient int length;
    public final transient int offset;

    public OffsetList(ImmutableSequence list, int offset, int length) {
        this.delegate = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getStartOffset() {
        return this.delegate.getStartOffset() + this.offset;
    }

    @Override
    public final int getEndOffset() {
        // The end is taken from the delegate's start plus offset plus length; for a delegate
        // starting at 2, offset 3 and length 4, the window covers 5 up to 9.
        return this.delegate.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final ImmutableSequence subList(int fromIndex, int toIndex) {
        // The range is checked against this view's length before shifting, so an index past the
        // window fails here even when the delegate is long enough to hold it.
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.length);
        // With offset 3, index 0 reads delegate element 3.
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
