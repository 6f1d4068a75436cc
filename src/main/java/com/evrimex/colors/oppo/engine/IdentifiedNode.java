/*
 * A snapshot state record that carries a listener and a counter, tagged with a snapshot id.
 * copyFrom copies both fields under the global snapshot lock. create and createFor build fresh
 * records that share the current listener but start the counter at zero.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.Snapshot;

public final class IdentifiedNode extends ValueNode {
    public ChangeListener listener;
    public int counter;

    public IdentifiedNode(long id, ChangeListener listener) {
        super(id);
        this.listener = listener;
    }

    @Override
    public final void copyFrom(ValueNode target) {
        synchronized (SnapshotKt.getLock()) {
            // Acts as a null check, so a null target throws before the cast.
            target.getClass();
            this.listener = ((IdentifiedNode) target).listener;
            this.counter = ((IdentifiedNode) target).counter;
        }
    }

    @Override
    public final ValueNode create() {
        // The id comes from whichever snapshot is current at the time of the call.
        return new IdentifiedNode(Snapshot.Companion.getCurrent().getSnapshotId(), this.listener);
    }

    @Override
    public final ValueNode createFor(long id) {
        return new IdentifiedNode(id, this.listener);
    }
}
