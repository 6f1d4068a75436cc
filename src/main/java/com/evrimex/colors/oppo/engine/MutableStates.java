/*
 * Creates Compose snapshot states for Java code; each call returns a new MutableState, and writing
 * a value equal to the current one records no change.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf(value) (structural equality) for the Java callers. */
public final class MutableStates {
    private MutableStates() {
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The same call as mutableStateOf, under a shorter name.
     */
    public static MutableState of(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
