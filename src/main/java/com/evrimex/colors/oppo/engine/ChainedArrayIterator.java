/*
 * Walks a list whose first elements sit in a tree of 32-slot chunks and whose last partial chunk
 * sits in a flat tail array. Forward steps use the ChunkCursor until it runs out and then read the
 * tail, and backward steps go the other way.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A chain iterator that merges a [ChunkCursor] covering the tree portion with a flat [tail] array
 * for the final partial chunk.
 */
public final class ChainedArrayIterator extends RangedListIterator {

    public final Object[] tail;
    public final ChunkCursor chunk;

    public ChainedArrayIterator(int index, int size, int level, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;

        // Rounds size - 1 down to a multiple of 32, giving the first tail index; for example, size
        // 70 gives 69 & ~31 = 64.
        int tailStart = (size - 1) & ~31;
        // A start index inside the tail clamps the cursor to the tree's end, so previous() can
        // still walk back into the tree.
        int rootIndex = index > tailStart ? tailStart : index;

        chunk = new ChunkCursor(root, rootIndex, tailStart, level);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            if (chunk.hasNext()) {
                index++;
                return chunk.next();
            }

            // Past the tree, the tail position is index minus the cursor's baseIndex.
            int idx = index++;
            return tail[idx - chunk.baseIndex];
        }
        ComodificationRuntime.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int baseIndex = chunk.baseIndex;
            // Indices above baseIndex still lie in the tail, so they are read there before the
            // cursor is stepped back.
            if (index > baseIndex) {
                index--;
                return tail[index - baseIndex];
            }

            index--;
            return chunk.previous();
        }
        ComodificationRuntime.throwNoSuchElement();
        return null;
    }
}
