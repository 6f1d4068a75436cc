/*
 * Maps each span's start to a SlotInfo that records the span's position in entries, its first node
 * index and its node count. Node indexes are running sums of span lengths, so spans with lengths
 * 2, 3 and 1 start at nodes 0, 2 and 5. updateCount changes one span's length and shifts later
 * spans to match. lazyValue is built once, on first access, by a synchronized lazy that uses a
 * SnapshotSupplier over this table.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class OffsetIndexTable {
    public final int startIndex;
    public final ArrayList entries;
    public final ArrayList nodes;
    public final gj2 lazyValue;
    public final SwissHashMap indexMap;
    public int modCount;

    public OffsetIndexTable(int startIndex, ArrayList entries) {
        int i;
        this.entries = entries;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            Preconditions5.fail("Invalid start index");
        }
        this.nodes = new ArrayList();
        SwissHashMap map = new SwissHashMap();
        int length = entries.size();
        int nodeIndex = 0;
        // nodeIndex must grow in the same order as entries so that each span's first node comes
        // right after the previous span's last node.
        for (i = 0; i < length; i++) {
            SpanValue span = (SpanValue)this.entries.get(i);
            int spanStart = span.start;
            int spanLength = span.length;
            map.put(spanStart, new SlotInfo(i, nodeIndex, spanLength));
            nodeIndex += spanLength;
        }
        this.indexMap = map;
        SnapshotSupplier supplier = new SnapshotSupplier(this, (byte) 0);
        this.lazyValue = EngineUtils.createLazy(ThreadSafetyMode.SYNCHRONIZED, supplier);
    }

    /**
     * Returns false, and changes nothing, when no span starts at startIndex.
     */
    public final boolean updateCount(int startIndex, int newLength) {
        SwissHashMapBase map = this.indexMap;
        SlotInfo entry = (SlotInfo) map.get(startIndex);
        if (entry == null) {
            return false;
        }
        // Every other entry whose node index is at or after this span's start is moved by diff.
        // For example, if the length-3 span above grows to 5, diff is 2, and the span at node 5
        // moves to 7.
        int start = entry.nodeIndex;
        int diff = newLength - entry.nodeCount;
        entry.nodeCount = newLength;
        if (diff != 0) {
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int end = metadata.length - 2;
            if (end >= 0) {
                int i = 0;
                long bits;
                // walk all occupied slots of the table and shift the entries behind the changed one
                while (true) {
                    // Each long holds eight control bytes; groups whose control bytes show no live
                    // slot are skipped.
                    bits = metadata[i];
                    if ((-9187201950435737472L & ~bits << 7 & bits) != -9187201950435737472L) {
                        int j;
                        // Gives 8 for every group before the last one; for i equal to end it gives
                        // 7, and the loop stops after that group.
                        int groupSize = 8 - (~ (i - end) >>> 31);
                        for (j = 0; j < groupSize; j++) {
                            // A control byte below 128 marks an occupied slot, whose value sits at
                            // index i*8+j in values.
                            if ((bits & 255L) < 128L) {
                                int shifted;
                                SlotInfo entry2 = (SlotInfo) values[(i << 3) + j];
                                int start2 = entry2.nodeIndex;
                                // The changed entry itself is skipped, and a shift is dropped when
                                // it would make the node index negative.
                                if (start2 >= start && entry2 != entry && (shifted = start2 + diff) >= 0) {
                                    entry2.nodeIndex = shifted;
                                }
                            }
                            bits >>= 8;
                        }
                        if (groupSize != 8) break;
                    }
                    if (i == end) break;
                    ++i;
                }
            }
        }
        return true;
    }
}
