/*
 * Supplier whose classId picks one of two results, recomputed on each invoke: for 0 it groups the
 * spans of an OffsetIndexTable into a MultiValueMap, and for any other id it resolves a snapshot
 * from the receiver owner's current node.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class SnapshotSupplier implements Supplier2 {
    public final byte classId;
    public final Object target;

    public SnapshotSupplier(Object target, byte classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                ArrayList entries = ((OffsetIndexTable) this.target).entries;
                int capacity = entries.size();
                // The builder is sized to the number of entries.
                ListBuilder builder = new ListBuilder(capacity);
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    SpanValue span = (SpanValue) entries.get(i);
                    Object tag = span.tag;
                    // For example, a span at position 5 tagged t is added under BooleanBox(5, t),
                    // and an untagged one under 5.
                    int position = span.position;
                    // Spans with a tag are keyed by position and tag, others by position alone
                    MultiValueMap.addEntry(builder, tag != null ? new BooleanBox(Integer.valueOf(position), span.tag) : Integer.valueOf(position), span);
                }
                return new MultiValueMap(builder);
            }
            default:
                // Any classId other than 0 lands here, so target must then be a ReceiverOwner.
                return SnapshotResolver.resolve(((ReceiverOwner) this.target).currentNode());
        }
    }
}
