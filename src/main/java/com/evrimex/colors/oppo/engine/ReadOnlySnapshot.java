/*
 * Represents a snapshot that can only read: reads go to its observer, it reports no write
 * observer, and any modification throws. A reference count covers this snapshot and each nested
 * one that is activated. The snapshot closes when dispose or nested deactivations bring the count
 * to zero.
 */
package com.evrimex.colors.oppo.engine;

public final class ReadOnlySnapshot extends TraceSection {

    public final UnaryFunction readObserver;

    // Number of open nested snapshots, including this one.
    public int refCount;

    public ReadOnlySnapshot(long j, PersistentLongSet persistentLongSet, UnaryFunction readObserver) {
        super(j, persistentLongSet);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public void dispose() {
        // The disposed flag makes repeated dispose calls harmless, so the count is decremented at
        // most once through dispose.
        if (!this.disposed) {
            nestedDeactivated();
            this.disposed = true;
            synchronized (ReflectionHelper.lock) {
                releaseLocked();
            }
        }
    }

    @Override
    public final UnaryFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public final UnaryFunction getWriteObserver() {
        return null;
    }

    @Override
    public void nestedActivated() {
        this.refCount++;
    }

    @Override
    public void nestedDeactivated() {
        // For example, after one nestedActivated the count is 2. The first decrement leaves 1, and
        // only the second one closes the snapshot.
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            closeSnapshot();
        }
    }

    @Override
    public final void notifyInitialized() {
    }

    @Override
    public final void recordModified(FrameProcessor2 r4) {
        StateRestorer restorer = ReflectionHelper.stateRestorer;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final TraceSection takeNestedSnapshot(UnaryFunction nestedReadObserver) {
        ReflectionHelper.checkOpen(this);
        return new ChainedLifecycle(this.id, this.invalid, ReflectionHelper.mergeObservers(nestedReadObserver, true, this.readObserver), this);
    }
}
