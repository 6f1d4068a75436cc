/*
 * Exposes the slice [from, to) of an int array as a fixed-size List of Integer that reads and
 * writes through to the array. Searching, equality, hashing and toString work on the raw ints, and
 * any index returned is relative to from. subList makes a narrower view over the same array, or
 * returns the shared empty list for an empty range. isEmpty always answers false, and toString
 * appends data[from] before checking the bound.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {

    public final int[] data;
    public final int from;
    public final int to;

    /**
     * Keeps the given array itself, so later changes to it show through the view, and set writes
     * back into it.
     */
    public IntArrayView(int from, int to, int[] iArr) {
        this.data = iArr;
        this.from = from;
        this.to = to;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        if (obj instanceof Integer) {
            int asInt = ((Number) obj).intValue();
            int i = this.from;
            int i2 = this.to;
            int anamorphicEngine = -1;
            if (i < i2) {
                for (int i3 = i; i3 < i2; i3++) {
                    if (this.data[i3] == asInt) {
                        anamorphicEngine = i3;
                        break;
                    }
                }
            }
            return anamorphicEngine != -1;
        }
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, size());
        // The index is checked against size first and then shifted by from: with from 2, get(0)
        // reads data[2].
        return Integer.valueOf(this.data[this.from + i]);
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.to - this.from;
    }

    /**
     * Scans from from up to to and turns the hit into a view index. For data {9,8,7,6,7,1}, from 2
     * and to 5, indexOf(7) finds data[2] and returns 0.
     */
    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int asInt = ((Number) obj).intValue();
            int i = this.from;
            int anamorphicEngine = -1;
            if (i < this.to) {
                int i2 = i;
                while (true) {
                    if (i2 < this.to) {
                        if (this.data[i2] == asInt) {
                            anamorphicEngine = i2;
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
                if (anamorphicEngine >= 0) {
                    return anamorphicEngine - i;
                }
                return -1;
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int asInt = ((Number) obj).intValue();
            // The same scan run from the end: in the example above, lastIndexOf(7) finds data[4]
            // and returns 2.
            int i = this.to - 1;
            int anamorphicEngine = -1;
            int i2 = this.from;
            if (i2 <= i) {
                int i3 = i;
                while (true) {
                    if (i3 >= i2) {
                        if (this.data[i3] == asInt) {
                            anamorphicEngine = i3;
                            break;
                        }
                        i3--;
                    } else {
                        break;
                    }
                }
                if (anamorphicEngine >= 0) {
                    return anamorphicEngine - i2;
                }
                return -1;
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        // A null value fails at getClass before anything is written. The old value is returned
        // boxed.
        Integer num = (Integer) obj;
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, size());
        int i2 = this.from + i;
        int[] iArr = this.data;
        int i3 = iArr[i2];
        num.getClass();
        iArr[i2] = num.intValue();
        return Integer.valueOf(i3);
    }

    @Override // java.util.AbstractList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size());
        // Bounds are checked against this view's size. The new view shifts both ends by from, so
        // subList(1, 3) on a view starting at 2 covers data[3] and data[4].
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        int i = this.from;
        return new IntArrayView(fromIndex + i, i + toIndex, this.data);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two views are compared element by element over their own ranges, wherever each range
        // starts. Any other object falls back to AbstractList equality.
        if (obj instanceof IntArrayView) {
            IntArrayView intArrayView = (IntArrayView) obj;
            int size = size();
            if (intArrayView.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.data[this.from + i] != intArrayView.data[intArrayView.from + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(obj);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final int hashCode() {
        // Uses the same formula as List.hashCode, starting at 1 and taking 31 * h plus each
        // element's hash, so a view hashes like any other list with equal elements.
        int i = 1;
        int i2 = this.to;
        for (int i3 = this.from; i3 < i2; i3++) {
            i = (i * 31) + Integer.hashCode(this.data[i3]);
        }
        return i;
    }

    @Override // java.util.AbstractCollection
    public final String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        int[] iArr = this.data;
        int i = this.from;
        sb.append(iArr[i]);
        while (true) {
            i++;
            if (i >= this.to) {
                return sb.append(']').toString();
            }
            sb.append(", ");
            sb.append(iArr[i]);
        }
    }

    @Override // java.util.Collection, java.util.List
    public final Spliterator spliterator() {
        // Covers exactly the view's range of the array, adding no characteristics beyond those the
        // library sets itself.
        return Spliterators.spliterator(this.data, this.from, this.to, 0);
    }
}
