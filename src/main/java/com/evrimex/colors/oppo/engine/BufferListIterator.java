/*
 * A list iterator over a BackingArrayList whose elements are split between a trie reached from
 * `root` and a flat `tail` array. next and previous read through the ArrayLeafIterator while the
 * position is inside the trie part, and from `tail` at an offset of the trie size beyond it. add,
 * remove and set write through to the backing list, then refresh `size`, `expectedModCount` and
 * the leaf iterator through updateEstimator so later reads follow the new structure. Each of add,
 * next, previous, remove and set first compares the mod count, so a change made to the list by
 * other code fails fast.
 */
package com.evrimex.colors.oppo.engine;

public final class BufferListIterator extends IndexedListIterator {
    public final BackingArrayList backingList;
    public ArrayLeafIterator leafIterator;
    /**
     * Mod count of the backing list as last seen by this iterator; it is refreshed after each of
     * this iterator's own writes so they do not count as concurrent changes.
     */
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous, or -1 when there is none; remove and
     * set require it, and add and remove reset it to -1 so neither can run twice in a row.
     */
    public int lastReturned;

    public BufferListIterator(BackingArrayList backingList, int index) {
        super(index, backingList.size);
        this.backingList = backingList;
        this.expectedModCount = backingList.getModCount();
        this.lastReturned = -1;
        updateEstimator();
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        int currentIndex = this.index;
        this.backingList.add(currentIndex, obj);
        // Stepping past the inserted element keeps next returning the same element it would have
        // returned before the insert.
        this.index = this.index + 1;
        this.size = this.backingList.getSize();
        this.expectedModCount = this.backingList.getModCount();
        this.lastReturned = -1;
        updateEstimator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.backingList.getModCount()) {
            ErrorReporter4.throwConcurrentModification();
        }
    }

    // Points the leaf iterator at the trie part of the list; elements past it live in the tail.
    public final void updateEstimator() {
        Object[] arr = this.backingList.root;
        if (arr == null) {
            this.leafIterator = null;
        } else {
            // Rounds size - 1 down to a multiple of 32 to get the count of elements held in the
            // trie, e.g. size 70 gives 69 & -32 = 64, so indexes 0..63 are in the trie and 64..69
            // in the tail; size 64 gives 32, leaving the last 32 in the tail.
            int size = ((this.backingList.size - 1) & -32) + 0;
            int idx = this.index;
            // The leaf iterator only covers the trie, so a cursor that lies in the tail is clamped
            // to the trie's end.
            int from = idx > size ? size : idx;
            // Each trie level indexes 5 bits, so the path needs rootShift / 5 + 1 levels, e.g.
            // rootShift 5 gives 2.
            int estimatedRefSize = (this.backingList.rootShift / 5) + 1;
            ArrayLeafIterator estimator = this.leafIterator;
            if (estimator == null) {
                this.leafIterator = new ArrayLeafIterator(arr, from, size, estimatedRefSize);
            } else {
                // An existing leaf iterator is reused and its path array grows only when the trie
                // is taller than before.
                estimator.index = from;
                estimator.size = size;
                estimator.height = estimatedRefSize;
                if (estimator.path.length < estimatedRefSize) {
                    estimator.path = new Object[estimatedRefSize];
                }
                estimator.path[0] = arr;
                estimator.isInRightEdge = from == size;
                // At the right edge the cursor equals the trie size and points past its last
                // element, so the path is filled for the element before it.
                estimator.fillPath(from - (from == size ? 1 : 0), 1);
            }
        }
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int i = this.index;
            this.lastReturned = i;
            ArrayLeafIterator estimator = this.leafIterator;
            // No leaf iterator means `root` was null and every element is in the tail, so the
            // index is used directly.
            if (estimator == null) {
                Object[] objArr = this.backingList.tail;
                this.index = i + 1;
                return objArr[i];
            }
            if (estimator.hasNext()) {
                this.index++;
                return estimator.next();
            }
            // The trie part is exhausted, so the element comes from the tail at index minus trie
            // size, e.g. trie size 64 and index 66 read tail[2].
            Object[] objArr2 = this.backingList.tail;
            int i2 = this.index;
            this.index = i2 + 1;
            return objArr2[i2 - estimator.size];
        }
        ComodificationRuntime.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.index;
            this.lastReturned = i - 1;
            ArrayLeafIterator estimator = this.leafIterator;
            if (estimator == null) {
                Object[] objArr = this.backingList.tail;
                int i2 = i - 1;
                this.index = i2;
                return objArr[i2];
            }
            int j = estimator.size;
            // The element at i - 1 is in the tail when i exceeds the trie size, e.g. size 64 and i
            // 65 read tail[0]; with i 64 the element at 63 comes from the trie.
            if (i > j) {
                Object[] objArr2 = this.backingList.tail;
                int i3 = i - 1;
                this.index = i3;
                return objArr2[i3 - j];
            }
            int i4 = i - 1;
            this.index = i4;
            return estimator.previous();
        }
        ComodificationRuntime.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastReturned != -1) {
            this.backingList.removeAt(this.lastReturned);
            int i = this.lastReturned;
            // After next, lastReturned is index - 1, so the cursor steps back onto the gap left by
            // the removal; after previous it equals index and the cursor stays put.
            if (i < this.index) {
                this.index = i;
            }
            this.size = this.backingList.getSize();
            this.expectedModCount = this.backingList.getModCount();
            this.lastReturned = -1;
            updateEstimator();
            return;
        }
        Preconditions2.throwIllegalState();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        if (this.lastReturned != -1) {
            this.backingList.set(this.lastReturned, obj);
            this.expectedModCount = this.backingList.getModCount();
            // The leaf iterator is rebuilt because the write may have replaced arrays on the path
            // it holds.
            updateEstimator();
            return;
        }
        Preconditions2.throwIllegalState();
    }
}
