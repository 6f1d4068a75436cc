/*
 * Iterates in both directions over a list stored as a tree of 32-element chunks plus a separate
 * tail array. Positions below the root size are served by an ArrayLeafIterator over the root, and
 * the rest are read from tail. The inherited index counts positions across both parts.
 */
package com.evrimex.colors.oppo.engine;

public final class ChunkedArrayIterator extends ArrayIteratorBase {
    public final Object[] tail;
    public final ArrayLeafIterator leaf;

    public ChunkedArrayIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Elements below this position live in the root, the rest in the tail
        int rootSize = (size - 1) & (-32);
        // Example: size 70 gives 69 & -32 = 64, so positions 0 to 63 are in the root and 64 to 69
        // in the tail; size 32 gives 0 and puts every element in the tail. A start past the root
        // is clamped to the leaf's end.
        if (index > rootSize) {
            index = rootSize;
        }
        this.leaf = new ArrayLeafIterator(root, index, rootSize, height);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            ArrayLeafIterator arrayLeafIterator = this.leaf;
            if (arrayLeafIterator.hasNext()) {
                this.index++;
                return arrayLeafIterator.next();
            }
            int position = this.index;
            this.index = position + 1;
            // Once the leaf is exhausted, subtracting its offset turns the overall position into
            // an index into tail.
            return this.tail[position - arrayLeafIterator.offset];
        }
        ExceptionThrowers.throwConcurrentModificationException();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int position = this.index;
            ArrayLeafIterator arrayLeafIterator = this.leaf;
            if (position > arrayLeafIterator.offset) {
                int previousPosition = this.index - 1;
                this.index = previousPosition;
                return this.tail[previousPosition - arrayLeafIterator.offset];
            }
            this.index--;
            return arrayLeafIterator.previous();
        }
        ExceptionThrowers.throwConcurrentModificationException();
        return null;
    }
}
