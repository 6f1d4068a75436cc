/*
 * Read-only List of Modifier.Node backed by two parallel arrays, nodes and distances, where index
 * k in one pairs with index k in the other. Every List mutator throws
 * UnsupportedOperationException; removeRange and clear are the only ways to change contents.
 * Lookups scan nodes linearly, while computeMinimum reads distances starting after headIndex.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;
import kotlin.jvm.internal.Intrinsics;

public final class NodeList implements List, MappedMarker {
    public final ObjectArrayList nodes = new ObjectArrayList(16);
    public final LongArrayBuilderState distances = new LongArrayBuilderState(16);
    /**
     * -1 means no head, so computeMinimum starts scanning at index 0; clear resets it to this
     * value.
     */
    public int headIndex = -1;

    @Override
    public final void add(int i, Object node) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addFirst(Object node) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addLast(Object node) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Starts from a packed positive-infinity value and keeps the smallest distance by
     * ComposeGraphicsUtils.compare over indices headIndex+1 through the last node. The scan stops
     * early once the running minimum has a negative x and is valid. An empty range returns the
     * infinity value; for example, with headIndex -1 and 3 nodes, indices 0, 1 and 2 are scanned.
     */
    public final long computeMinimum() {
        long minimum = AttenuateUtil.pack(Float.POSITIVE_INFINITY, false, false);
        int i = this.headIndex + 1;
        int lastIndex = this.nodes.size - 1;
        if (i <= lastIndex) {
            while (true) {
                long distance = this.distances.get(i);
                if (ComposeGraphicsUtils.compare(distance, minimum) < 0) {
                    minimum = distance;
                }
                if (ComposeGraphicsUtils.getX(minimum) < 0.0f && ComposeGraphicsUtils.isValid(minimum)) {
                    break;
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return minimum;
    }

    public final void removeRange(int fromIndex, int toIndex) {
        // An empty or inverted range is a no-op and leaves both arrays untouched.
        if (fromIndex >= toIndex) {
            return;
        }
        // Removing the same range from both arrays keeps nodes and distances aligned by index.
        this.nodes.removeRange(fromIndex, toIndex);
        this.distances.removeRange(fromIndex, toIndex);
    }

    @Override
    public final void clear() {
        this.headIndex = -1;
        this.nodes.clear();
        // Setting size to 0 empties distances so it matches the cleared nodes.
        this.distances.size = 0;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Modifier.Node) {
            return indexOf((Modifier.Node) obj) != -1;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Returns false at the first element that is not found, and true for an empty collection.
        for (Modifier.Node node : (Collection<Modifier.Node>) collection) {
            if (!contains(node)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        return (Modifier.Node) this.nodes.get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Modifier.Node) {
            Modifier.Node node = (Modifier.Node) obj;
            ObjectArrayList nodes = this.nodes;
            int lastIndex = nodes.size - 1;
            if (lastIndex >= 0) {
                int i;
                // Uses Intrinsics.areEqual, an equals check that tolerates null. Returns -1 for
                // non-Node arguments, an empty list, or when the last index is reached without a
                // match.
                for (i = 0; !Intrinsics.areEqual(nodes.get(i), node); i++) {
                    if (i == lastIndex) {
                        return -1;
                    }
                }
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.nodes.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new NodeListIterator(this, 0, 7);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Modifier.Node) {
            Modifier.Node node = (Modifier.Node) obj;
            ObjectArrayList nodes = this.nodes;
            // Scans from the end, so the highest matching index is returned.
            for (int i = nodes.size - 1; -1 < i; i--) {
                if (Intrinsics.areEqual(nodes.get(i), node)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        // Starts at index 0, like iterator(); listIterator(index) starts at the given index.
        return new NodeListIterator(this, 0, 7);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object removeFirst() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object removeLast() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object node) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // Size counts nodes only; distances is kept the same length by removeRange and clear.
        return this.nodes.size;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int i, int i2) {
        // Builds a NodeSubList over this list with the given bounds.
        return new NodeSubList(this, i, i2);
    }

    @Override
    public final Object[] toArray() {
        return CommonUtils.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CommonUtils.toTypedArray(this, array);
    }

    @Override
    public final boolean add(Object node) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new NodeListIterator(this, index, 6);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
