/*
 * Pairs a handler with a Compose snapshot-backed integer count that starts at 0, so Compose code
 * reading the count sees writes to it.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ControllerHolder {
    public final MarkerOne handler;
    public final MutableIntState count;

    public ControllerHolder(MarkerOneImpl handler) {
        this.handler = handler;
        this.count = SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
