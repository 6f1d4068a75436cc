/*
 * Walks a PersistentVectorBuilder in both directions: indices below the tail boundary are read
 * through a PersistentArrayIterator over the trie root, and the rest come straight from the tail
 * array. Each call first compares the saved modCount with the builder's count and throws on a
 * mismatch. add and remove rebuild the cursor state through resetAfterModification, while set only
 * refreshes modCount and the trie iterator. lastRet is -1 after construction or after any add or
 * remove, which makes remove and set throw until next or previous is called.
 */
package com.evrimex.colors.oppo.engine;

public final class CellListIterator extends BaseListIterator {
    public final PersistentVectorBuilder list;
    public PersistentArrayIterator iterator;
    public int lastRet;
    public int modCount;

    public CellListIterator(PersistentVectorBuilder list, int index) {
        super(index, list.size);
        this.list = list;
        this.modCount = list.getModCount();
        this.lastRet = -1;
        updateIterator();
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        list.add(index++, element);
        resetAfterModification();
    }

    public final void checkForComodification() {
        if (modCount != list.getModCount()) {
            DbCodecSelector.throwConcurrentModification();
        }
    }

    public final void resetAfterModification() {
        offset = list.getOffset();
        modCount = list.getModCount();
        lastRet = -1;
        updateIterator();
    }

    public final void updateIterator() {
        Object[] baseRoot = list.root;
        if (baseRoot == null) {
            iterator = null;
        } else {
            int size = list.size;
            // Start of the tail: size-1 rounded down to a multiple of 32. For example, size 70
            // gives 64, so indices 0..63 come from the trie and 64..69 from the tail.
            int rightEdge = size - 1 & ~0x1F;
            // Clamps a cursor that lies in the tail to the end of the trie.
            int begin = Math.min(index, rightEdge);
            int shift = list.shift / 5 + 1;
            PersistentArrayIterator it = iterator;
            if (it == null) {
                iterator = new PersistentArrayIterator(baseRoot, begin, rightEdge, shift);
            } else {
                it.index = begin;
                it.offset = rightEdge;
                it.depth = shift;
                Object[] root = it.root;
                Object[] copy = root;
                // The path array is reused and is only grown when it is shorter than the depth;
                // shift 10 gives a depth of 3.
                if (root.length < shift) {
                    copy = new Object[shift];
                    it.root = copy;
                }
                copy[0] = baseRoot;
                it.lastLeaf = begin == rightEdge;
                // At the boundary the trie iterator is placed one element back, because rightEdge
                // is the first tail index.
                it.seek(begin - (begin == rightEdge ? 1 : 0), 1);
            }
        }
    }

    @Override
    public Object next() {
        checkForComodification();
        if (hasNext()) {
            lastRet = index;
            PersistentArrayIterator it = iterator;
            // With no root, every element is in the tail and is indexed directly.
            if (it == null) {
                Object[] tail = list.tail;
                int i = index;
                index = i + 1;
                return tail[i];
            } else if (it.hasNext()) {
                index++;
                return it.next();
            } else {
                Object[] tail2 = list.tail;
                int i2 = index;
                index = i2 + 1;
                // The trie is exhausted here, so index 65 with offset 64 reads tail[1].
                return tail2[i2 - it.offset];
            }
        } else {
            ComodificationRuntime.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            lastRet = index - 1;
            PersistentArrayIterator it = iterator;
            if (it == null) {
                Object[] tail = list.tail;
                int i = index - 1;
                index = i;
                return tail[i];
            }
            int offset = it.offset;
            int i2 = index;
            // With the cursor past the boundary, the previous element is still in the tail. At
            // index 64 with offset 64, the trie supplies element 63 instead.
            if (i2 > offset) {
                Object[] tail2 = list.tail;
                int i3 = index - 1;
                index = i3;
                return tail2[i3 - offset];
            }
            index = i2 - 1;
            return it.previous();
        } else {
            ComodificationRuntime.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        checkForComodification();
        int i = lastRet;
        if (i != -1) {
            list.removeAt(i);
            int i2 = lastRet;
            // After next, the removed element sat before the cursor, so the cursor steps back onto
            // its slot.
            if (i2 < index) {
                index = i2;
            }
            resetAfterModification();
            return;
        }
        Preconditions2.throwIllegalState();
    }

    @Override
    public void set(Object element) {
        checkForComodification();
        int i = lastRet;
        if (i != -1) {
            list.set(i, element);
            // The builder's count is re-read so that this iterator's own set is not taken for a
            // concurrent change. lastRet is kept.
            this.modCount = list.getModCount();
            updateIterator();
            return;
        }
        Preconditions2.throwIllegalState();
    }
}
