/*
 * Presents a java.util.List over one of two backing stores, selected by a kind byte: 0 means an
 * ObjectArrayList, and any other value means a Compose MutableVector. Every method switches on
 * kind and casts delegate to match, so a delegate of the wrong type fails with a
 * ClassCastException on first use. Iterators and sublists are SwitchableListIterator and ListSlice
 * objects built on this view with byte 0 or 1, so their operations come back through these
 * methods. Indexed access is checked first, by IndexChecks2 for kind 0 and by BufferIndexChecks
 * otherwise, against this list's size. Some bulk operations for kind 0 work directly on the
 * ObjectArrayList's elements array and size field.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.collection.MutableVector;

/**
 * List view over a delegate: an {@link ObjectArrayList} when kind is 0, otherwise an {@link ObjectBuffer}.
 */
public final class DualBackedList implements List, RenderScope {
    /**
     * Selects the backing store: 0 for ObjectArrayList, any other value for MutableVector; it is
     * fixed at construction and must agree with the delegate's real type.
     */
    public final byte kind;
    /**
     * Backing store that holds every element; this view keeps no elements of its own, so changes
     * made directly on the delegate show up here.
     */
    public final Object delegate;

    public DualBackedList(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                ((ObjectArrayList) delegate).add(i, obj);
                return;
            default:
                ((MutableVector) delegate).add(i, obj);
                return;
        }
    }

    @Override // java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                ((ObjectArrayList) delegate).add(obj);
                return true;
            default:
                ((MutableVector) delegate).add(obj);
                return true;
        }
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                // Calling getClass forces a NullPointerException for a null collection before the
                // list is touched.
                collection.getClass();
                ObjectArrayList list = (ObjectArrayList) delegate;
                // Insertion allows index == size, which appends at the end. checkIndex is expected
                // to throw for an index outside 0..size, and the throw after it ends the branch
                // even if it returns.
                if (i < 0 || i > list.size) {
                    list.checkIndex(i);
                    throw null;
                }
                // An empty collection returns false and leaves the array and size untouched.
                boolean isEmpty = collection.isEmpty();
                boolean changed = false;
                int offset = 0;
                if (!isEmpty) {
                    int newSize = collection.size() + list.size;
                    Object[] elements = list.elements;
                    // The array grows only when its capacity is below the final size, so repeated
                    // inserts into spare capacity do not reallocate.
                    if (elements.length < newSize) {
                        list.grow(elements, newSize);
                    }
                    // Read again after the possible grow, so the shift and the writes below go to
                    // the array the list currently holds.
                    Object[] grownElements = list.elements;
                    int oldSize = list.size;
                    // Example: size 3 holding [a,b,c], inserting 2 items at index 1, shifts b and
                    // c to indices 3 and 4 and then writes the new items at 1 and 2. Inserting at
                    // index 3 skips the shift, since there is no tail to move.
                    if (i != oldSize) {
                        // Move the tail right to open a gap for the inserted elements
                        ArrayShifter.shift(collection.size() + i, i, oldSize, grownElements, grownElements);
                    }
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        int nextOffset = offset + 1;
                        // offset can only go negative if the counter wraps past Integer.MAX_VALUE;
                        // that case is reported through throwOverflow instead of writing at a bad
                        // index.
                        if (offset < 0) {
                            ArrayOps.throwOverflow();
                            throw null;
                        }
                        grownElements[offset + i] = it.next();
                        offset = nextOffset;
                    }
                    // Size grows by collection.size(), not by the number of items written, so the
                    // collection's iterator must yield exactly size() elements.
                    list.size += collection.size();
                    changed = true;
                }
                return changed;
            default:
                // The MutableVector handles range checks, the gap and the writes itself, and its
                // return value is passed through.
                return ((MutableVector) delegate).addAll(i, collection);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                collection.getClass();
                ObjectArrayList list = (ObjectArrayList) delegate;
                // Items are appended one at a time, and the result compares sizes, so it is true
                // whenever at least one item was added.
                int oldSize = list.size;
                Iterator it = ((Iterable) collection).iterator();
                while (it.hasNext()) {
                    list.add(it.next());
                }
                return oldSize != list.size;
            default:
                MutableVector buffer = (MutableVector) delegate;
                // Inserting at the current size makes this an append, matching the kind-0 branch.
                return buffer.addAll(buffer.getSize(), collection);
        }
    }

    @Override // java.util.Collection, java.util.List
    public final void clear() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                ((ObjectArrayList) delegate).clear();
                return;
            default:
                ((MutableVector) delegate).clear();
                return;
        }
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return ((ObjectArrayList) delegate).contains(obj);
            default:
                return ((MutableVector) delegate).contains(obj);
        }
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                collection.getClass();
                ObjectArrayList list = (ObjectArrayList) delegate;
                // An empty collection is contained in any list, so it returns true. Otherwise the
                // scan stops at the first item not found.
                if (!collection.isEmpty()) {
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        if (!list.contains(it.next())) {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            default:
                MutableVector buffer = (MutableVector) delegate;
                if (!collection.isEmpty()) {
                    Iterator bufferIt = collection.iterator();
                    while (bufferIt.hasNext()) {
                        if (!buffer.contains(bufferIt.next())) {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
        }
    }

    @Override // java.util.List
    public final Object get(int i) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                IndexChecks2.checkIndex(i, this);
                return ((ObjectArrayList) delegate).get(i);
            default:
                BufferIndexChecks.checkIndex(i, this);
                // The raw array can be longer than the vector's size, so the check against this
                // list's size is what keeps this read within the occupied slots.
                return ((MutableVector) delegate).elements[i];
        }
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return ((ObjectArrayList) delegate).indexOf(obj);
            default:
                return ((MutableVector) delegate).indexOf(obj);
        }
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return ((ObjectArrayList) delegate).isEmpty();
            default:
                // The vector's count is compared with 0 directly; its backing array length says
                // nothing about emptiness.
                return ((MutableVector) delegate).getSize() == 0;
        }
    }

    @Override // java.util.List
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The byte given to the iterator mirrors kind, and iteration starts at index 0.
                return new SwitchableListIterator(this, 0, (byte) 0);
            default:
                return new SwitchableListIterator(this, 0, (byte) 1);
        }
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                ObjectArrayList list = (ObjectArrayList) delegate;
                Object[] elements = list.elements;
                // The scan runs from the last occupied slot down, so the first match is the
                // highest index. A null argument matches null slots by ==, and any other value
                // uses its own equals. An empty list or no match gives -1.
                for (int i = list.size - 1; -1 < i; i--) {
                    if (obj == null) {
                        if (elements[i] == null) {
                            return i;
                        }
                    } else if (obj.equals(elements[i])) {
                        return i;
                    }
                }
                return -1;
            default:
                MutableVector buffer = (MutableVector) delegate;
                int index = buffer.getSize() - 1;
                Object[] bufferElements = buffer.elements;
                while (index >= 0) {
                    int previousIndex = index - 1;
                    // Intrinsics.areEqual is null-aware, so null arguments are handled the same
                    // way as in the kind-0 branch.
                    if (Intrinsics.areEqual(obj, bufferElements[index])) {
                        return index;
                    }
                    index = previousIndex;
                }
                return -1;
        }
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new SwitchableListIterator(this, 0, (byte) 0);
            default:
                return new SwitchableListIterator(this, 0, (byte) 1);
        }
    }

    @Override // java.util.List
    public final Object remove(int i) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                // The index is checked against this list's size before removeAt, which returns the
                // element it removed.
                IndexChecks2.checkIndex(i, this);
                return ((ObjectArrayList) delegate).removeAt(i);
            default:
                BufferIndexChecks.checkIndex(i, this);
                return ((MutableVector) delegate).removeAt(i);
        }
    }

    @Override // java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return ((ObjectArrayList) delegate).remove(obj);
            default:
                return ((MutableVector) delegate).remove(obj);
        }
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                collection.getClass();
                ObjectArrayList list = (ObjectArrayList) delegate;
                int oldSize = list.size;
                // Each element of the collection causes one remove(Object) call on the delegate.
                // The result is true only if the size changed, so a collection of absent items
                // yields false.
                Iterator it = ((Iterable) collection).iterator();
                while (it.hasNext()) {
                    list.remove(it.next());
                }
                if (oldSize == list.size) {
                    return false;
                }
                return true;
            default:
                MutableVector buffer = (MutableVector) delegate;
                // An empty collection returns false without any removal calls.
                if (!collection.isEmpty()) {
                    int oldBufferSize = buffer.getSize();
                    Iterator bufferIt = collection.iterator();
                    while (bufferIt.hasNext()) {
                        buffer.remove(bufferIt.next());
                    }
                    if (oldBufferSize == buffer.getSize()) {
                        return false;
                    }
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        byte kind = this.kind;
        boolean changed = false;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                collection.getClass();
                ObjectArrayList list = (ObjectArrayList) delegate;
                int oldSize = list.size;
                Object[] elements = list.elements;
                // Walking from the end means removeAt only shifts slots already visited, so no
                // element is skipped. Example: [a,b,c] retaining {a} removes c at index 2, then b
                // at index 1, and keeps a, so the size goes from 3 to 1 and the method returns
                // true.
                for (int i = oldSize - 1; -1 < i; i--) {
                    if (!collection.contains(elements[i])) {
                        list.removeAt(i);
                    }
                }
                if (oldSize != list.size) {
                    changed = true;
                }
                return changed;
            default:
                MutableVector buffer = (MutableVector) delegate;
                int oldBufferSize = buffer.getSize();
                // Same backward walk as above, reading each slot from the vector's current array
                // before deciding to remove it.
                for (int i = oldBufferSize - 1; -1 < i; i--) {
                    if (!collection.contains(buffer.elements[i])) {
                        buffer.removeAt(i);
                    }
                }
                if (oldBufferSize != buffer.getSize()) {
                    changed = true;
                }
                return changed;
        }
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                // Kind 0 reads the ObjectArrayList's size field directly, the same field the bulk
                // methods above update.
                return ((ObjectArrayList) delegate).size;
            default:
                return ((MutableVector) delegate).getSize();
        }
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 0:
                // Bounds are checked against this list before the ListSlice view is created, and
                // the view then reads and writes through this object.
                IndexChecks2.checkRange(fromIndex, toIndex, this);
                return new ListSlice(this, fromIndex, toIndex, (byte) 0);
            default:
                BufferIndexChecks.checkRange(fromIndex, toIndex, this);
                return new ListSlice(this, fromIndex, toIndex, (byte) 1);
        }
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                // Calling getClass forces a NullPointerException for a null array. Both branches
                // then copy through CollectionArrays using this view's size and iterator.
                array.getClass();
                return CollectionArrays.toTypedArray(this, array);
            default:
                return CollectionArrays.toTypedArray(this, array);
        }
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return CollectionArrays.toArray(this);
            default:
                return CollectionArrays.toArray(this);
        }
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                // The start index is passed to the iterator unchecked here.
                return new SwitchableListIterator(this, i, (byte) 0);
            default:
                return new SwitchableListIterator(this, i, (byte) 1);
        }
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                IndexChecks2.checkIndex(i, this);
                return ((ObjectArrayList) delegate).set(i, obj);
            default:
                BufferIndexChecks.checkIndex(i, this);
                // After the index check, the new value is written straight into the vector's array
                // slot, and the value it replaced is returned.
                Object[] elements = ((MutableVector) delegate).elements;
                Object previous = elements[i];
                elements[i] = obj;
                return previous;
        }
    }
}
