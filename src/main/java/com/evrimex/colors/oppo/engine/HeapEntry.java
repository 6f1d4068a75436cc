/*
 * Entry for a time-ordered binary heap, carrying a fixed time, its current slot and a reference to
 * the owning queue. compareTo orders by time alone, so two entries with equal times compare as 0
 * and the heap decides their relative order.
 */
package com.evrimex.colors.oppo.engine;

/**
 * An entry of a {@link BinaryHeap}, ordered by the time it is given at construction. The heap
 * keeps {@link #index} equal to the entry's slot (-1 once removed) and records itself as the
 * entry's owner through {@link #setBinder}. Subclasses say what running the entry does.
 */
public abstract class HeapEntry implements Runnable, Comparable<HeapEntry>, Tag4 {
    public final long time;
    /**
     * Starts at -1, meaning the entry is in no heap until one assigns it a slot.
     */
    public int index = -1;
    public HeapEntryQueue binder;

    public HeapEntry(long time) {
        this.time = time;
    }

    /** Records the heap that holds this entry; null when the entry is removed from it. */
    public final void setBinder(HeapEntryQueue binder) {
        this.binder = binder;
    }

    public final HeapEntryQueue getBinder() {
        return this.binder;
    }

    /** Earlier times come first. */
    @Override
    public final int compareTo(HeapEntry other) {
        return Long.compare(this.time, other.time);
    }
}
