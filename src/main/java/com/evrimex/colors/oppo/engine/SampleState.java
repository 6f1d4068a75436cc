/*
 * Mutable state for one sampling session, built from a raw count, a sample period and a cursor
 * controller.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class SampleState {
    public final CursorController cursor;

    public final MutableIntState counter;
    public final AngleHolder angle;
    public final SampleWindow window;
    public Object buffer;
    public boolean flag;

    public SampleState(int rawCount, float samplePeriod, CursorController routeManager) {
        this.cursor = routeManager;
        // Compose snapshot state, so composition reading the counter recomposes when it changes.
        this.counter = SnapshotIntStateKt.mutableIntStateOf(rawCount);
        this.angle = new AngleHolder(samplePeriod);
        // Window sized by rawCount, with fixed arguments 30 and 100.
        this.window = new SampleWindow(rawCount, 30, 100);
    }
}
