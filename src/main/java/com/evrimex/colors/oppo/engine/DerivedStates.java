/*
 * Four names for derivedStateOf. Each call makes a new, separate State. The calculation runs on
 * the first read of value and runs again only after a snapshot state it read has changed; reads in
 * between return the kept result. To share one State across calls or recompositions, a caller must
 * keep the returned object itself.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Compose's derivedStateOf(calculation) under the names its Java callers use: a State whose value
 * is the calculation, recomputed when a state it read changes.
 */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static <T> State<T> derive(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static <T> State<T> derived(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static <T> State<T> of(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static <T> State<T> create(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
