/*
 * Array-backed mutable List whose elements occupy array[0, size); the array may be longer than
 * size, and the removal paths null out the slots they vacate. The List overrides that modify call
 * ensureMutable first and validate indexes through ListChecksCompanion. They then hand off to
 * unchecked helpers that shift elements with ArrayUtils.copyRange and adjust size. Structural
 * changes bump modCount, which modCountOf exposes; set does not bump it. EMPTY is one shared
 * zero-capacity instance flagged read-only.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

public final class ListBuilder extends BaseList implements RandomAccess, Serializable {
    public static final ListBuilder EMPTY;
    public Object[] array;
    public boolean isReadOnly;
    public int size;

    static {
        ListBuilder listBuilder = new ListBuilder(0);
        listBuilder.isReadOnly = true;
        EMPTY = listBuilder;
    }

    /**
     * The argument is only the initial array capacity; size starts at 0, and a negative value goes
     * to ErrorUtils.throwIllegalArgument.
     */
    public ListBuilder(int i) {
        super(0);
        if (i < 0) {
            ErrorUtils.throwIllegalArgument("capacity must be non-negative.");
            throw null;
        }
        this.array = new Object[i];
    }

    public static final int modCountOf(ListBuilder listBuilder) {
        return listBuilder.modCount;
    }

    /**
     * No mutability or index check is done here, so callers must ensure the list is mutable and i
     * lies in [0, size].
     */
    public final void insertElementAt(int i, Object obj) {
        this.modCount++;
        makeRoom(i, 1);
        this.array[i] = obj;
    }

    /**
     * Shifts the elements after i one place left and returns the removed one, without checks. For
     * example, with size 5 and i 1, elements 2..4 move to 1..3, slot 4 is cleared and size becomes
     * 4.
     */
    public final Object removeElementAt(int i) {
        this.modCount++;
        Object[] objArr = this.array;
        Object obj = objArr[i];
        ArrayUtils.copyRange(i, i + 1, this.size, objArr, objArr);
        Object[] objArr2 = this.array;
        int i2 = this.size - 1;
        objArr2.getClass();
        // Clearing the vacated last slot keeps slots past size null, so the list holds no stale
        // reference.
        objArr2[i2] = null;
        this.size--;
        return obj;
    }

    public final void ensureMutable() {
        if (this.isReadOnly) {
            DbCodecSelector.throwReadOnly();
        }
    }

    /**
     * Opens a gap of i2 slots at i and fills it from the collection's iterator in order. i2 is
     * taken as the element count, so an iterator that yields fewer elements throws from next().
     */
    public final void insertAllAt(int i, Collection collection, int i2) {
        this.modCount++;
        makeRoom(i, i2);
        Iterator it = collection.iterator();
        for (int i3 = 0; i3 < i2; i3++) {
            this.array[i + i3] = it.next();
        }
    }

    /**
     * Opens a gap of i2 slots at i: grows the array to ListChecksCompanion.newCapacity if needed,
     * shifts array[i, size) right by i2 and adds i2 to size. The caller fills the gap and bumps
     * modCount. For example, size 3, length 3, makeRoom(1, 2) grows the array, moves elements 1..2
     * to 3..4 and sets size to 5.
     */
    public final void makeRoom(int i, int i2) {
        int i3 = this.size + i2;
        // A negative sum means size + i2 overflowed int, which is reported as OutOfMemoryError.
        if (i3 < 0) {
            throw new OutOfMemoryError();
        }
        Object[] objArr = this.array;
        if (i3 > objArr.length) {
            ListChecks.Companion.getClass();
            int newCapacity = ListChecksCompanion.newCapacity(objArr.length, i3);
            Object[] objArr2 = this.array;
            objArr2.getClass();
            this.array = Arrays.copyOf(objArr2, newCapacity);
        }
        Object[] objArr3 = this.array;
        ArrayUtils.copyRange(i + i2, i, this.size, objArr3, objArr3);
        this.size += i2;
    }

    /**
     * Deletes i2 elements starting at i by shifting the tail left, nulling the last i2 slots and
     * shrinking size. modCount changes only when something is removed; clear calls this with (0,
     * size).
     */
    public final void removeRangeInternal(int i, int i2) {
        if (i2 > 0) {
            this.modCount++;
        }
        Object[] objArr = this.array;
        ArrayUtils.copyRange(i, i2 + i, this.size, objArr, objArr);
        Object[] objArr2 = this.array;
        int i3 = this.size;
        DataStoreFactory.fillNulls(objArr2, i3 - i2, i3);
        this.size -= i2;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        ListChecks.Companion.getClass();
        // A position index may equal size, which makes this an append.
        ListChecksCompanion.checkPositionIndex(i, this.size);
        this.modCount++;
        makeRoom(i, 1);
        this.array[i] = obj;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        collection.getClass();
        ensureMutable();
        ListChecks.Companion.getClass();
        ListChecksCompanion.checkPositionIndex(i, this.size);
        int size = collection.size();
        insertAllAt(i, collection, size);
        // Returns true only when the collection had elements, since nothing is inserted otherwise.
        return size > 0;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        ListChecks.Companion.getClass();
        ListChecksCompanion.checkElementIndex(i, this.size);
        Object[] objArr = this.array;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final Object get(int i) {
        ListChecks.Companion.getClass();
        ListChecksCompanion.checkElementIndex(i, this.size);
        return this.array[i];
    }

    /**
     * Compacts [i, i + i2), keeping elements whose membership in collection equals z, then closes
     * the gap and returns the number dropped; removeAll passes false and retainAll passes true.
     * For example, removeAll({b, d}) on [a, b, c, d] keeps a and c at 0 and 1, nulls the last two
     * slots, sets size to 2 and returns 2.
     */
    public final int filterInPlace(int i, int i2, Collection collection, boolean z) {
        int i3 = 0;
        int i4 = 0;
        while (true) {
            Object[] objArr = this.array;
            if (i3 >= i2) {
                int i5 = i2 - i4;
                ArrayUtils.copyRange(i + i4, i2 + i, this.size, objArr, objArr);
                int i6 = this.size;
                DataStoreFactory.fillNulls(this.array, i6 - i5, i6);
                if (i5 > 0) {
                    this.modCount++;
                }
                this.size -= i5;
                return i5;
            }
            int i7 = i + i3;
            if (collection.contains(objArr[i7]) == z) {
                // i4 counts the kept elements and is the write cursor, so survivors keep their
                // order while sliding over dropped ones.
                objArr[i4 + i] = objArr[i7];
                i4++;
            }
            i3++;
        }
    }

    @Override
    public final void clear() {
        ensureMutable();
        removeRangeInternal(0, this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any List with the same size and pairwise equal elements, nulls included,
        // compared with Intrinsics.areEqual.
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                Object[] objArr = this.array;
                int i = this.size;
                if (i == list.size()) {
                    for (int i2 = 0; i2 < i; i2++) {
                        if (!Intrinsics.areEqual(objArr[i2], list.get(i2))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = this.array;
        int i = this.size;
        // Uses the List contract formula, 31 * h + element hash with null counted as 0, starting
        // from 1; for example, an empty list hashes to 1 and [null] to 31.
        int i2 = 1;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            i2 = (i2 * 31) + (obj != null ? obj.hashCode() : 0);
        }
        return i2;
    }

    @Override
    public final int indexOf(Object obj) {
        for (int i = 0; i < this.size; i++) {
            if (Intrinsics.areEqual(this.array[i], obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        for (int i = this.size - 1; i >= 0; i--) {
            if (Intrinsics.areEqual(this.array[i], obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        ListChecks.Companion.getClass();
        ListChecksCompanion.checkPositionIndex(i, this.size);
        return new ListBuilderIterator(this, i);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            removeAt(indexOf);
        }
        return indexOf >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        ensureMutable();
        return filterInPlace(0, this.size, collection, false) > 0;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        ensureMutable();
        return filterInPlace(0, this.size, collection, true) > 0;
    }

    @Override
    public final List subList(int i, int i2) {
        ListChecks.Companion.getClass();
        ListChecksCompanion.checkRangeIndexes(i, i2, this.size);
        // The sub-list receives this list's backing array, start i, length i2 - i and this list
        // itself.
        return new ListBuilderSubList(this.array, i, i2 - i, null, this);
    }

    @Override
    public final Object[] toArray() {
        return ArrayUtils.copyToArray(this.array, 0, this.size);
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        this.modCount++;
        makeRoom(i, 1);
        this.array[i] = obj;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        ensureMutable();
        int size = collection.size();
        insertAllAt(this.size, collection, size);
        return size > 0;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object removeAt(int i) {
        ensureMutable();
        ListChecks.Companion.getClass();
        ListChecksCompanion.checkElementIndex(i, this.size);
        return removeElementAt(i);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        // A too-small destination is not filled; instead a new array of the same runtime type
        // holding the size elements is returned.
        if (objArr.length < this.size) {
            Object[] objArr2 = this.array;
            int i = this.size;
            Object[] copyOfRange = Arrays.copyOfRange(objArr2, 0, i, objArr.getClass());
            copyOfRange.getClass();
            return copyOfRange;
        }
        ArrayUtils.copyRange(0, 0, this.size, this.array, objArr);
        int length = objArr.length;
        int i2 = this.size;
        // When the destination is larger, the slot right after the last element is set to null to
        // mark the end, and later slots are left untouched.
        if (i2 < length) {
            objArr[i2] = null;
        }
        return objArr;
    }

    @Override
    public final String toString() {
        return DataStoreFactory.arrayToString(this.array, 0, this.size, this);
    }
}
