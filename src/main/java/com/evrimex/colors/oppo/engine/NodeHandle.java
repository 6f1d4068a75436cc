/*
 * Refers to one entry of a FrameSequence by index and records the table version seen when the
 * handle was made. Each entry occupies five ints in the table's data array. getNode reads that
 * record directly, key and getData validate the index with checkIndex first, and iterator also
 * compares versions. Handles are equal only when they share the same table instance, index and
 * generation.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class NodeHandle implements NodeSource, Iterable, StyleMarker {
    public final FrameSequence table;
    public final int index;
    public final int generation;

    public NodeHandle(FrameSequence frameSequence, int i, int i2) {
        this.table = frameSequence;
        this.index = i;
        this.generation = i2;
    }

    @Override
    public final String key() {
        // Validates the index, then always returns null.
        this.table.checkIndex(this.index);
        return null;
    }

    @Override
    public final Iterable iterable() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NodeHandle) && ((NodeHandle) obj).index == this.index && ((NodeHandle) obj).generation == this.generation && ((NodeHandle) obj).table == this.table;
    }

    @Override
    public final Iterable getData() {
        FrameSequence frameSequence = this.table;
        int i = this.index;
        frameSequence.checkIndex(i);
        return new ChildIterable(frameSequence, i);
    }

    @Override
    public final Object getNode() {
        FrameSequence frameSequence = this.table;
        int[] iArr = frameSequence.data;
        int i = this.index * 5;
        // Offset 1 holds flag bits. When 0x40000000 is set, offset 4 indexes into values;
        // otherwise there is no node. Example: index 2 reads data[11] and data[14].
        return (iArr[i + 1] & 0x40000000) != 0 ? frameSequence.values[iArr[i + 4]] : null;
    }

    @Override
    public final int hashCode() {
        // Generation is left out, which is consistent with equals because equal handles share
        // table and index.
        return (this.table.hashCode() * 31) + this.index;
    }

    @Override
    public final Iterator iterator() {
        FrameSequence frameSequence = this.table;
        // A table version different from the captured generation triggers
        // createConcurrentModificationException before iterating.
        if (frameSequence.version != this.generation) {
            ArrayOps.createConcurrentModificationException();
        }
        int i = this.index;
        frameSequence.checkIndex(i);
        // The range starts right after this entry and ends at the index plus the value at offset
        // 3. For example, index 4 with 3 stored there gives 5 and 7.
        return new RowIterator(frameSequence, i + 1, frameSequence.data[i * 5 + 3] + i);
    }
}
