/*
 * Reads a value from a GridMeasureState without reporting the read to the current snapshot's
 * observer. The id chooses the value: 0 returns the lane count of the current staggered-grid
 * measure result, and any other id returns state.active. Each branch takes the current snapshot,
 * switches to a non-observing one, reads, and restores the previous snapshot in finally.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;
import androidx.compose.runtime.snapshots.Snapshot;

public final class GridMeasureReader implements Supplier2
{
    public final byte id;
    public final GridMeasureState state;

    public GridMeasureReader(final GridMeasureState state, final byte id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final byte id = this.id;
        UnaryFunction readObserver = null;
        final GridMeasureState state = this.state;
        switch (id) {
            case 0: {
                Snapshot.Companion.getClass();
                final Snapshot current = SnapshotManager.current();
                if (current != null) {
                    readObserver = current.readObserver();
                }
                // Because observation is suppressed, a later change to the value does not
                // invalidate the caller's scope. Restoring in finally keeps the original snapshot
                // current even if the cast or the read throws.
                final Snapshot previous = SnapshotManager.makeNonObservable(current);
                try {
                    return ((LazyStaggeredGridMeasureResult)state.measureResult.getValue()).getLaneCount();
                }
                finally {
                    SnapshotManager.restore(current, previous, readObserver);
                }
            }
            default: {
                Snapshot.Companion.getClass();
                final Snapshot current = SnapshotManager.current();
                if (current != null) {
                    readObserver = current.readObserver();
                }
                final Snapshot previous = SnapshotManager.makeNonObservable(current);
                try {
                    return state.active;
                }
                finally {
                    SnapshotManager.restore(current, previous, readObserver);
                }
            }
        }
    }
}
