/*
 * Immutable list stored as a 32-way trie plus a tail array that holds the last block of up to 32
 * elements. shift is the bit offset of the root level and drops by 5 per level down. get walks
 * from root to leaf, while builder and listIterator pass the same arrays to other classes.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ListIterator;

public final class PersistentVectorImpl extends PersistentListBase {
    public final Object[] root;
    public final int shift;
    public final Object[] tail;
    public final int size;

    public PersistentVectorImpl(Object[] root, Object[] tail, int size, int shift) {
        root.getClass();
        tail.getClass();
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // The check reads size through getSize, so it must come after the assignment above; lists
        // of 32 or fewer elements are rejected.
        if (getSize() <= 32) {
            throw new IllegalArgumentException(("Trie-based persistent vector should have at least 33 elements, got " + getSize()).toString());
        }
    }

    @Override
    public final PersistentVectorBuilder builder() {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        return new PersistentVectorBuilder(this, root, tail, shift);
    }

    @Override
    public final Object get(int index) {
        Object[] array;
        int size = this.size;
        IndexChecks.checkElementIndex(index, size);
        // Indices from the start of the last 32-element block live in the tail: size 70 gives 69 &
        // -32 = 64, so indices 64..69 come from the tail.
        if (((size - 1) & (-32)) <= index) {
            array = this.tail;
        } else {
            array = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                Object child = array[TrieUtils.indexAt(index, level)];
                child.getClass();
                array = (Object[]) child;
            }
        }
        // The low five bits pick the slot in the leaf or tail array, so index 40 reads slot 8.
        return array[index & 31];
    }

    @Override
    public final ListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, this.size);
        Object[] root = this.root;
        Object[] tail = this.tail;
        // One more than shift / 5 is passed as the height, so shift 10 passes 3.
        int height = this.shift / 5;
        return new ChainedArrayIterator(index, this.size, height + 1, root, tail);
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
