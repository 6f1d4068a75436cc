/*
 * Three identically behaving names for collectAsState on a StateFlow: the State starts at
 * flow.value and follows later values while the calling composable stays in composition. Only bits
 * 1 to 3 of the caller's changed mask, selected by & 14, are passed on.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose's StateFlow.collectAsState() (the coroutine context left at its default) in the form
 * its Java callers use: (flow, composer, changed).
 */
public final class FlowStates {
    private FlowStates() {
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 14, 1);
    }

    public static <T> State<T> collectAsValue(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 14, 1);
    }

    public static <T> State<T> collect(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 14, 1);
    }
}
