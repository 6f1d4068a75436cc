/*
 * Read-only, random-access List whose subclasses supply size() and get(i). Searching, equality,
 * hashing, slicing and iteration here are all computed from those two calls. The index-based
 * mutators shown (add, addAll, set, remove) throw UnsupportedOperationException. Empty results
 * reuse the shared ImmutableIntArrayList.EMPTY and EMPTY_ITERATOR instead of allocating.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableObjectList2 extends ReadOnlyObjectList implements List, RandomAccess
{
    public static final IndexedListIterator EMPTY_ITERATOR;

    /**
     * Copies from index 0 and returns the count; the array needs at least size() slots, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public int copyIntoArray(final Object[] array) {
        final int size = this.size();
        for (int i = 0; i < size; ++i) {
            array[i] = this.get(i);
        }
        return size;
    }
    
    @Override
    public ImmutableObjectList2 subList(final int n, final int n2) {
        // Validates the range against size() before slicing.
        IntentLauncher.checkRange(n, n2, this.size());
        // Example: with size 5, subList(1, 3) gives length 2 and a view starting at 1. subList(0,
        // 5) returns this list itself, and subList(2, 2) returns the shared empty list.
        final int i = n2 - n;
        if (i == this.size()) {
            return this;
        }
        if (i == 0) {
            return ImmutableIntArrayList.EMPTY;
        }
        return new SubListView(this, n, i);
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof List) {
                final List list = (List)o;
                final int size = this.size();
                if (size == list.size()) {
                    // Random-access lists are compared by index. Any other list is walked with
                    // both iterators, and the loop returns false on the first unequal pair or if
                    // the other list runs out first.
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; ++i) {
                            if (!AreEqualUtils.areEqual(this.get(i), list.get(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    final IndexedListIterator iterator = this.listIterator(0);
                    final Iterator iterator2 = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return !iterator2.hasNext();
                        }
                    } while (iterator2.hasNext() && AreEqualUtils.areEqual(iterator.next(), iterator2.next()));
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Uses the List contract's 31-multiplier formula, so equal lists of any List type hash
        // alike. A null element would throw, because hashCode is called on it directly.
        final int size = this.size();
        int n = 1;
        for (int i = 0; i < size; ++i) {
            n = n * 31 + this.get(i).hashCode();
        }
        return n;
    }
    
    @Override
    public final int indexOf(final Object obj) {
        // null always yields -1 without scanning; otherwise the first element equal to obj wins.
        if (obj == null) {
            return -1;
        }
        for (int size = this.size(), i = 0; i < size; ++i) {
            if (obj.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }
    
    @Override
    public final int lastIndexOf(final Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is returned.
        for (int i = this.size() - 1; i >= 0; --i) {
            if (obj.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }
    
    @Override
    public final IndexedListIterator listIterator(final int n) {
        // After the position check, an empty list gets the shared EMPTY_ITERATOR whatever n is.
        IntentLauncher.checkPosition(n, this.size());
        if (this.isEmpty()) {
            return ImmutableObjectList2.EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, n);
    }
    
    @Override
    public final Object remove(final int index) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }
    
    static {
        // The shared empty iterator is built over ImmutableIntArrayList.EMPTY at position 0.
        EMPTY_ITERATOR = new IndexedListIterator(ImmutableIntArrayList.EMPTY, 0);
    }
    
    @Override
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Builds a list from array with count n; n == 0 returns the shared empty list without using
     * array.
     */
    public static ImmutableIntArrayList of(final Object[] array, final int n) {
        if (n == 0) {
            return ImmutableIntArrayList.EMPTY;
        }
        return new ImmutableIntArrayList(array, n);
    }
}
