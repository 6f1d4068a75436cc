/*
 * Read-only Collection view over a long array, with its elements exposed as UnsignedLong values.
 * Queries read the backing array directly. size and isEmpty use its length, contains and
 * containsAll unwrap UnsignedLong values and search the array, and iteration goes through
 * ULongArrayIterator. Each add, remove, retain or clear method throws
 * UnsupportedOperationException. The array is held by reference, so later writes to it by its
 * creator show through this view.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.ArraysKt;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UnsignedLongArray implements Collection, StyleMarker {
    public final long[] storage;

    public UnsignedLongArray(long[] storage) {
        this.storage = storage;
    }

    /**
     * Reads straight from a raw array. The index must lie in 0..length-1, or the array access
     * throws.
     */
    public static final long getAt(int index, long[] storage) {
        return storage[index];
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Any element that is not an UnsignedLong, null included, is never contained.
        if (!(element instanceof UnsignedLong)) {
            return false;
        }
        long value = ((UnsignedLong) element).value;
        return ArraysKt.contains(this.storage, value);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Returns true for an empty argument. Otherwise each element must be an UnsignedLong whose
        // value occurs in storage, and the first element that fails returns false. For example,
        // storage {1, 2} checked against [1, 3] returns false at 3.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (element instanceof UnsignedLong) {
                    long value = ((UnsignedLong) element).value;
                    if (ArraysKt.contains(this.storage, value)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Arguments of any other type, null included, fall through to false.
        if (other instanceof UnsignedLongArray) {
            long[] otherStorage = ((UnsignedLongArray) other).storage;
            // Backing arrays are compared by reference, not by content
            if (this.storage.equals(otherStorage)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the contents. Two wrappers over distinct arrays with equal contents
        // therefore share a hash, yet equals still returns false for them.
        return Arrays.hashCode(storage);
    }

    @Override
    public final boolean isEmpty() {
        return storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ULongArrayIterator(storage);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.copyToArray(this, array);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the raw signed longs, so a stored -1L appears as -1 rather than
        // as its unsigned value.
        return "ULongArray(storage=" + Arrays.toString(storage) + ")";
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toObjectArray(this);
    }
}
