/*
 * Presents an int array as a read-only Collection whose elements are UnsignedInt values.
 * Membership tests unwrap an UnsignedInt and search the raw ints, iteration goes through
 * UIntArrayIterator, and array conversion is delegated to ArrayConversions. Every mutating method
 * throws UnsupportedOperationException, so the collection can only be read. Size and emptiness
 * come straight from the array length.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.ArraysKt;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, StyleMarker {

    /**
     * The constructor keeps this array by reference, so later writes to it show through this
     * collection.
     */
    public final int[] storage;

    public UIntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // Anything other than an UnsignedInt, null included, is reported as absent.
        if (!(element instanceof UnsignedInt)) {
            return false;
        }
        int value = ((UnsignedInt) element).value;
        return ArraysKt.contains(this.storage, value);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // A null argument throws here, and an empty one returns true without iterating.
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Returns false at the first element that is not an UnsignedInt or whose value is
                // missing from storage.
                if (!(next instanceof UnsignedInt) || !ArraysKt.contains(this.storage, ((UnsignedInt) next).value)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof UIntArrayCollection) && this.storage.equals(((UIntArrayCollection) other).storage);
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the contents of the raw int array.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new UIntArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // A null target array is rejected before copying.
        array.getClass();
        return ArrayConversions.copyToArray(this, array);
    }

    public final String toString() {
        // Arrays.toString prints signed ints, so storage {1, -1} reads UIntArray(storage=[1, -1])
        // even though -1 stands for the largest unsigned value.
        StringBuilder sb = new StringBuilder("UIntArray(storage=");
        sb.append(Arrays.toString(this.storage));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final Object[] toArray() {
        return ArrayConversions.toArray(this);
    }
}
