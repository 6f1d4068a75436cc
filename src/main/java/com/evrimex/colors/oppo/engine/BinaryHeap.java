/*
 * Keeps HeapEntry items in an array as a binary min-heap, so the smallest item always sits at slot
 * 0. Each entry records its own slot in its index field and points back to this heap through
 * setBinder. That is why every move goes through swap, and why removeAt can take an entry's index
 * directly. The element count is a volatile int, read and written through Unsafe at a field offset
 * computed once at class load.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

/**
 * Array-backed min-heap of {@link HeapEntry} items ordered by their natural order.
 * The size is read and written through Unsafe on the volatile field below.
 */
public abstract class BinaryHeap {
    /**
     * Offset of the volatile size field, used by every getIntVolatile and putIntVolatile call
     * below.
     */
    public static final long sizeOffset;
    private volatile int _size$volatile;

    static {
        try {
            sizeOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                    BinaryHeap.class.getDeclaredField("_size$volatile")
            );
        } catch (final Throwable e) {
            // rethrow lets a checked reflection failure leave the static initializer unwrapped.
            throw rethrow(e);
        }
    }

    public Tag4[] buffer;

    public final void add(final HeapEntry measuredFunction) {
        measuredFunction.setBinder((HeapEntryQueue) this);
        Tag4[] items = buffer;
        // The first add allocates 4 slots. A full array is copied to twice the current size, so a
        // fifth add grows 4 slots to 8.
        if (items == null) {
            items = buffer = new Tag4[4];
        } else if (size() >= items.length) {
            items = buffer = Arrays.copyOf(items, size() * 2);
        }
        final int i = size();
        // The size is raised before the item is stored, so the new slot index i is the old size.
        UnsafeAccess.UNSAFE.putIntVolatile(this, BinaryHeap.sizeOffset, i + 1);
        items[i] = measuredFunction;
        measuredFunction.index = i;
        siftUp(i);
    }


    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, sizeOffset);
    }

    /**
     * The size is lowered first, so size() then names the last occupied slot. That element is
     * swapped into slot n and moved up or down to restore order. The removed entry ends up in the
     * old last slot, where it is detached and returned. For example, with 5 items removeAt(1) sets
     * the size to 4, swaps slots 1 and 4, repairs the heap, and returns items[4].
     */
    public final Tag4 removeAt(final int n) {
        final Tag4[] items = buffer;

        UnsafeAccess.UNSAFE.putIntVolatile(this, BinaryHeap.sizeOffset, size() - 1);

        if (n < size()) {
            swap(n, size());
            final int i = (n - 1) / 2;
            // If the moved element is smaller than its parent, it can only need to go up;
            // otherwise it is sifted down.
            if (n > 0 && ((Comparable) items[n]).compareTo(items[i]) < 0) {
                swap(n, i);
                siftUp(i);
            } else {
                int index = n;
                int left;
                while ((left = index * 2 + 1) < size()) {
                    final Tag4[] items2 = buffer;
                    // pick the smaller child, preferring the left one on ties
                    int j = index * 2 + 2;
                    if (j < size()) {
                        // The right child is taken only when it is strictly smaller than the left
                        // one.
                        if (((Comparable) items2[j]).compareTo(items2[left]) >= 0) {
                            j = left;
                        }
                    } else {
                        j = left;
                    }
                    if (((Comparable) items2[index]).compareTo(items2[j]) <= 0) {
                        break;
                    }
                    swap(index, j);
                    index = j;
                }
            }
        }
        final Tag4 last = items[size()];
        final HeapEntry measuredFunction = (HeapEntry) last;
        measuredFunction.setBinder(null);
        // An index of -1 marks the entry as no longer in any heap.
        measuredFunction.index = -1;
        items[size()] = null;
        return last;
    }

    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            final Tag4[] items = buffer;
            parent = (index - 1) / 2;
            // Stops as soon as the parent is less than or equal to the child, so equal items are
            // not swapped.
            if (((Comparable) items[parent]).compareTo(items[index]) <= 0) {
                break;
            }
            swap(index, parent);
        }
    }

    /**
     * Swaps the two slots and rewrites both entries' index fields, keeping each stored index equal
     * to the entry's slot.
     */
    public final void swap(final int n, final int n2) {
        final Tag4[] items = buffer;
        final Tag4 measuredFunction = items[n2];
        final Tag4 measuredFunction2 = items[n];
        items[n] = measuredFunction;
        items[n2] = measuredFunction2;
        ((HeapEntry) measuredFunction).index = n;
        ((HeapEntry) measuredFunction2).index = n2;
    }

    /**
     * Throws the given throwable unchanged by casting it to an unchecked generic type. The
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
