/*
 * ValueNode holding one float tagged with a snapshot id: copy() duplicates it via copyAt() under
 * the current Compose snapshot's id, and assign() overwrites only the float.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.Snapshot;

public final class TimedFloatValue extends ValueNode {

    public float value;

    @Override
    public final void assign(ValueNode valueNode) {
        // Casts without checking, so another ValueNode subtype throws ClassCastException; this
        // node's time is left as it was.
        this.value = ((TimedFloatValue) valueNode).value;
    }

    public TimedFloatValue(long time, float value) {
        super(time);
        this.value = value;
    }

    @Override
    public final ValueNode copy() {
        long time = Snapshot.Companion.getCurrent().getSnapshotId();
        return copyAt(time);
    }

    @Override
    public final ValueNode copyAt(long j) {
        return new TimedFloatValue(j, this.value);
    }
}
