/*
 * A snapshot record holding one long; copy() stamps the copy with the current snapshot's id, and
 * assign() takes the value from another LongNode, casting it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.Snapshot;

public final class LongNode extends ValueNode {
    public long value;

    public LongNode(long sequence, long value) {
        super(sequence);
        this.value = value;
    }

    @Override
    public final void assign(ValueNode other) {
        this.value = ((LongNode) other).value;
    }

    @Override
    public final ValueNode copy() {
        return copy(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override
    public final ValueNode copy(long sequence) {
        return new LongNode(sequence, this.value);
    }
}
