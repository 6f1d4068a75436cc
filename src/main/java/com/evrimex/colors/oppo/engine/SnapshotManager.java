/*
 * Lets Java run a block without snapshot read observation in three steps. It reads the current
 * snapshot, makes a non-observable one current from it, and then restores the previous one with
 * its read observer. current and currentSnapshot are the same call, as are the three make methods.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Compose's reading without observation (Snapshot.withoutReadObservation, inlined by the
 * callers): the current thread's snapshot, a non-observable one made current in its place, and
 * the previous one restored with its read observer once the block has run.
 */
public final class SnapshotManager {
    private SnapshotManager() {
    }

    public static Snapshot current() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot makeCurrent(Snapshot current) {
        return Snapshot.Companion.makeCurrentNonObservable(current);
    }

    public static Snapshot makeNonObservable(Snapshot current) {
        return Snapshot.Companion.makeCurrentNonObservable(current);
    }

    public static Snapshot enterUnobserved(Snapshot current) {
        return Snapshot.Companion.makeCurrentNonObservable(current);
    }

    /**
     * Pass the snapshot that the make call returned. Call this even if the block throws, or the
     * non-observable snapshot stays current.
     */
    public static void restore(Snapshot previous, Snapshot nonObservable, Function1<Object, Unit> readObserver) {
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, readObserver);
    }
}
