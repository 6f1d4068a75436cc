/*
 * Implements a random-access list backed by an Object array whose first size slots hold the
 * elements. Every changing method first checks the mutable flag and throws
 * UnsupportedOperationException when it is false. Inserts grow a full array, removals shift later
 * elements left, and each structural change bumps modCount so AbstractList iterators can detect
 * concurrent edits. withCapacity makes a mutable copy, which can turn the immutable EMPTY list
 * into a changeable one.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableList extends AbstractList implements RandomAccess, CopyableList {
    /**
     * Shared instance with a zero-length array; because it is immutable, change attempts throw
     * rather than altering shared state.
     */
    public static final GrowableList EMPTY = new GrowableList(new Object[0], 0, false);
    public boolean mutable;
    public Object[] elements;
    /**
     * Count of live elements; slots from size to elements.length - 1 are spare capacity.
     */
    public int size;

    public GrowableList(Object[] elements, int size, boolean mutable) {
        this.mutable = mutable;
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        if (i < 0 || i > this.size) {
            StringBuilder message = StringBuilders.of(i, "Index:", ", Size:");
            EngineDispatcher.reportIndexOutOfBounds(this.size, message);
            return;
        }
        Object[] objArr = this.elements;
        if (this.size < objArr.length) {
            // Room remains, so elements from i onward shift one slot right in place to free slot
            // i.
            System.arraycopy(objArr, i, objArr, i + 1, this.size - i);
        } else {
            Object[] newArray = new Object[EngineHelpers.scaledCapacity(this.size, 3, 2, 1)];
            // When full, elements are copied into a larger array around a one-slot gap at i, so no
            // second shift is needed.
            System.arraycopy(objArr, 0, newArray, 0, i);
            System.arraycopy(this.elements, i, newArray, i + 1, this.size - i);
            this.elements = newArray;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Grows to half again plus one: length 4 becomes 7, and the plus one lets a
            // zero-length array grow to 1.
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        return super.addAll(collection);
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder message = StringBuilders.of(i, "Index:", ", Size:");
            EngineDispatcher.reportIndexOutOfBounds(this.size, message);
        }
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Copies the elements into an array of length i and returns a mutable list of the same size;
     * for size 3 and i 10 there are 7 spare slots. A capacity below size is reported and yields
     * null.
     */
    public final GrowableList withCapacity(int i) {
        if (i >= this.size) {
            return new GrowableList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        EngineDispatcher.reportInvalidCapacity();
        return null;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess use AbstractList's iterator comparison; indexed access is
        // used only where get is cheap.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int i = size();
        if (i != list.size()) {
            return false;
        }
        for (int i2 = 0; i2 < i; i2++) {
            if (!get(i2).equals(list.get(i2))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        if (i < this.size - 1) {
            // Removing the last element needs no shift; otherwise later elements move one slot
            // left over the removed one.
            System.arraycopy(objArr, i + 1, objArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkMutable();
        return super.addAll(i, collection);
    }

    @Override
    public final boolean remove(Object obj) {
        checkMutable();
        // Only the first element equal to obj is removed.
        int index = indexOf(obj);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }
}
