/*
 * Reads an int from the provider with the current snapshot made current. A zero result stays 0;
 * any other is clamped between a tenth and a half of contentSize. density is never read.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.snapshots.Snapshot;

public final class LayoutIndexProvider implements DensityIndexProvider
{
    public final IntProvider provider;

    public LayoutIndexProvider(IntProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public final boolean isDensityDependent()
    {
        return false;
    }

    @Override
    public final int indexFor(Density density, int contentSize)
    {
        int clamped;
        Snapshot snaps = SnapshotManager.current();
        UnaryFunction readObserver = snaps != null ? snaps.getReadObserver() : null;
        Snapshot snapshot = SnapshotManager.makeCurrent(snaps);
        try {
            clamped = this.provider.invoke();
        } finally {
            // Runs in finally, so a throwing provider still gets the previous snapshot state
            // restored.
            SnapshotManager.restore(snaps, snapshot, readObserver);
        }

        if (clamped == 0){
            return 0;
        }else{
            // Integer division sets the bounds: contentSize 1000 gives 100..500, so 700 becomes
            // 500 and 40 becomes 100.
            return RangesKt.coerceIn(clamped, (contentSize * 10 / 100), (contentSize / 2));
        }
    }
}
