/*
 * Node in a chain linked through next, each tagged with a snapshot id. Subclasses define assign,
 * and create builds a BufferNode stamped with either the current snapshot's id or a given id.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.snapshots.Snapshot;

public abstract class ValueNode {
    public ValueNode next;
    public long snapshotId;

    public abstract void assign(ValueNode valueNode);

    /** Creates a node stamped with the current snapshot's id. */
    public ValueNode create() {
        long currentId = Snapshot.Companion.getCurrent().getSnapshotId();
        return new BufferNode(currentId);
    }

    /**
     * Builds the node with the current snapshot's id, then overwrites that id with the given one.
     */
    public ValueNode create(long snapshotId) {
        ValueNode node = this.create();
        node.snapshotId = snapshotId;
        return node;
    }

    public ValueNode(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
