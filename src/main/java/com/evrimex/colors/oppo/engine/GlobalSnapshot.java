/*
 * Snapshot variant that cannot be applied or written to directly. apply advances while holding
 * ReflectionHelper.LOCK, the validation and nested-write hooks always throw, and child snapshots
 * are created by handing a SnapshotTracker to ReflectionHelper.invoke.
 */
package com.evrimex.colors.oppo.engine;

public final class GlobalSnapshot extends SnapshotBase {
    @Override
    public final void apply() {
        // Holding the shared lock keeps advance from interleaving with other code that locks
        // ReflectionHelper.LOCK.
        synchronized (ReflectionHelper.LOCK) {
            advance();
        }
    }

    @Override
    public final void validateEmpty() {
        ComposeGraphicsUtils.throwNotSupported();
        // This line runs only if throwNotSupported returns; throw null then raises
        // NullPointerException, so the method still never completes normally.
        throw null;
    }

    @Override
    public final void checkWrites() {
        ComposeGraphicsUtils.throwNotSupported();
        throw null;
    }

    public GlobalSnapshot(long id, PersistentLongSet pid, UnaryFunction maintainedStates, UnaryFunction observerEncode) {
        super(id, pid, maintainedStates, observerEncode);
    }

    @Override
    public final void dispose() {
        ReflectionHelper.invoke(ReflectionHelper.GLOBAL);
    }

    @Override
    public final SnapshotHolder takeNestedSnapshot(UnaryFunction readObserver) {
        SwitchableMapper mapper = new SwitchableMapper(readObserver, (byte) 0);
        SnapshotTracker tracker = new SnapshotTracker(mapper, (byte) 20);
        // The read observer is wrapped in a SwitchableMapper first. The result must be a
        // ReadOnlySnapshot, or the cast fails.
        SnapshotHolder snapshot = (SnapshotHolder) ReflectionHelper.invoke(tracker);
        return (ReadOnlySnapshot) snapshot;
    }

    @Override
    public final ApplyResult nestedWrite() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final SnapshotBase takeMutableSnapshot(UnaryFunction readObserver, UnaryFunction writeObserver) {
        ObserverPacket packet = new ObserverPacket(readObserver, writeObserver, (byte) 4);
        SnapshotTracker tracker = new SnapshotTracker(packet, (byte) 20);
        SnapshotHolder snapshot = (SnapshotHolder) ReflectionHelper.invoke(tracker);
        return (SnapshotBase) snapshot;
    }

}
