/*
 * Creates Compose snapshot state holders, and all three methods have the same body. Each passes
 * the structural equality policy, so writing a value that equals the current one is not treated as
 * a change and triggers no recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * mutableStateOf(value) (structural equality, its default policy) under the names the decompiled
 * callers use when they remember a new state: mutableStateOf, mutableOf and mutable.
 */
public final class States {
    public static final <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static final <T> MutableState<T> mutableOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static final <T> MutableState<T> mutable(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private States() {
    }
}
