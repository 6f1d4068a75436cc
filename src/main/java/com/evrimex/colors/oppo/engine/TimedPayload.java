/*
 * A snapshot state record that carries one payload object and is tagged with a snapshot id.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.Snapshot;

public final class TimedPayload extends ValueNode {

    public Object payload;

    public TimedPayload(long time, Object payload) {
        super(time);
        this.payload = payload;
    }

    @Override
    public final void copyFrom(ValueNode even) {
        // The source must be a TimedPayload, or the cast throws; only the payload reference is
        // taken.
        payload = ((TimedPayload) even).payload;
    }

    @Override
    public final ValueNode copy() {
        // copy stamps the new record with the current snapshot's id, while copyWithTime uses the
        // id it is given. Both share the same payload reference.
        return new TimedPayload(Snapshot.Companion.getCurrent().getSnapshotId(), payload);
    }

    @Override
    public final ValueNode copyWithTime(long time) {
        return new TimedPayload(time, payload);
    }

}
