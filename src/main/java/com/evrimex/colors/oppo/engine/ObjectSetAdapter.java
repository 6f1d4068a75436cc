/*
 * Presents an ItemStore as a java.util.Set. Reads go through store and writes through
 * mutableStore, and the constructor sets both to the same object, so every change is seen by both
 * at once. Bulk add and remove report a change by comparing the count before and after. removeAll
 * inlines the store's hash probe to find each element's slot, then calls removeElementAt.
 * Iteration goes through PersistentCollectionIterator over this adapter.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectSetAdapter implements ScopedMarker, Set, StyleMarker {
    public final ItemStore store;
    public final ItemStore mutableStore;

    public ObjectSetAdapter(ItemStore store) {
        this.store = store;
        this.mutableStore = store;
    }

    @Override
    public final boolean add(Object element) {
        return this.mutableStore.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        Iterable iterable = (Iterable)elements;
        ItemStore mutableStore = this.mutableStore;
        // Returns true only if the count changed. For example, adding {a, b} to a store holding a
        // moves the count from 1 to 2, while adding {a} again returns false.
        int curSize = mutableStore.count;
        for (Object element : iterable) {
            mutableStore.plusAssign(element);
        }
        return curSize != mutableStore.count;
    }

    @Override
    public final void clear() {
        this.mutableStore.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.store.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        // Stops at the first element the store lacks; an empty collection returns true.
        Iterator<Object> it = elements.iterator();
        while (it.hasNext()) {
            if (!this.store.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another ObjectSetAdapter can be equal, and only by its store, so a different Set
        // with the same elements is not equal.
        if (other != null && ObjectSetAdapter.class == other.getClass()) {
            ObjectSetAdapter controllerV2 = (ObjectSetAdapter) other;
            return this.store.equals(controllerV2.store);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.store.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.store.count == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to PersistentCollectionIterator, which receives this adapter.
        return new PersistentCollectionIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.mutableStore.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        Iterable iterable = (Iterable)elements;
        ItemStore mutableStore = this.mutableStore;
        int curSize = mutableStore.count;
        for (Object element : iterable) {
            // Open-addressing lookup: probe 8-slot metadata groups until a match or an empty slot
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int mixed = hash ^ hash << 16;
            int h2 = mixed & 0x7f;
            // capacity is used as a bit mask, so every probe position wraps within it.
            int mask = mutableStore.capacity;
            int probeOffset = mixed >>> 7 & mask;
            int probeIndex = 0;
            int found = -1;
            search:
            while (true) {
                long[] metadata = mutableStore.metadata;
                int slot = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                long low = metadata[slot] >>> shift;
                // Assembles the 8 metadata bytes from probeOffset onward, which can straddle two
                // longs. For example, probeOffset 10 reads bytes 2 to 7 of metadata[1] plus bytes
                // 0 to 1 of metadata[2]. When shift is 0, -(long)shift >> 63 is 0 and drops the
                // next long, because a 64-bit shift would leave it unchanged.
                long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
                // Multiplying h2 by 0x0101010101010101 copies it into every byte, so XOR leaves a
                // zero byte wherever the tag matches. The next line sets the high bit of those
                // bytes; it can also flag extra bytes, so each candidate is confirmed with
                // areEqual.
                long matches = h2 * 72340172838076673L ^ group;
                long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (bits != 0L) {
                    // A set bit at position 8k+7 names candidate slot probeOffset+k, wrapped by
                    // the mask.
                    int index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & mask;
                    if (Intrinsics.areEqual(mutableStore.elements[index], element)) {
                        found = index;
                        break search;
                    }
                    // Clears the lowest set bit to move on to the next candidate in this group.
                    bits &= bits - 1L;
                }
                // A byte marking an empty slot ends the probe, because the element cannot lie
                // further along the sequence, so found stays -1.
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    break;
                }
                // The step grows by 8 each round, so successive groups start 8, 24 and 48
                // positions past the first.
                probeIndex += 8;
                probeOffset = probeOffset + probeIndex & mask;
            }
            // Absent elements are skipped. Because the result compares counts, duplicates in the
            // argument do not register as extra changes.
            if (found >= 0) {
                mutableStore.removeElementAt(found);
            }
        }
        return curSize != mutableStore.count;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        return this.mutableStore.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.store.count;
    }

    @Override
    public final Object[] toArray(Object[] pages) {
        pages.getClass();
        return CollectionArrays.toArrayInto(this, pages);
    }

    @Override
    public final String toString() {
        return this.store.toString();
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArrayNew(this);
    }
}
