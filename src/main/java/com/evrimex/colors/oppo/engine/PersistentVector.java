/*
 * Immutable list backed by one flat Object array, where reads check the index and then read the
 * array directly. addAll returns the same instance for an empty input, a new flat vector when the
 * total stays at most 32 elements, and otherwise a result built by PersistentVectorBuilder seeded
 * from this vector. The array given to the constructor is kept, not copied, so it must not be
 * changed afterwards.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class PersistentVector extends PersistentListBase {
    public static final PlaceholderSix2 Companion = new PlaceholderSix2();
    /**
     * Shared empty instance backed by a zero-length array.
     */
    public static final PersistentVector EMPTY = new PersistentVector(new Object[0]);

    public final Object[] elements;

    @Override
    public final PersistentVectorBuilder builder() {
        // Seeds a builder with this vector and its array; further changes go through the builder.
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    @Override
    public final Object get(int index) {
        Object[] objArr = this.elements;
        // Valid indices are 0 to size minus 1; anything else fails before the array is read.
        IndexChecks.checkElementIndex(index, objArr.length);
        return objArr[index];
    }

    @Override
    public final int indexOf(Object obj) {
        return ArraySearch.indexOf(obj, this.elements);
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] objArr = this.elements;
        // A position index may also equal the size, giving an iterator that starts past the last
        // element.
        IndexChecks.checkPositionIndex(index, objArr.length);
        return new ObjectArrayIterator(objArr, index, objArr.length);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ArraySearch.lastIndexOf(obj, this.elements);
    }

    public PersistentVector(Object[] root) {
        this.elements = root;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final ImmutableList addAll(List list) {
        // No copy is made for an empty list, so the result is this same instance.
        if (list.isEmpty()) {
            return this;
        }
        Object[] objArr = this.elements;
        // Small results stay a flat array; larger ones go through the builder.
        if (objArr.length + list.size() <= 32) {
            // Example: 30 elements plus a 2-element list gives a 32-slot copy, whose last two
            // slots are filled in list order from index 30; a 3-element list would total 33 and
            // use the builder.
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + list.size());
            int length = objArr.length;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                copyOf[length] = it.next();
                length++;
            }
            return new PersistentVector(copyOf);
        }
        PersistentVectorBuilder builder = builder();
        builder.addAll(list);
        return builder.build();
    }
}
