/*
 * Wraps a snapshot so that most state queries (id, invalid ids, read-only flag, write count,
 * modified set, owner) go to an inner snapshot, or to the global snapshot when there is none. The
 * instance keeps its own read and write observers, built by merging the caller's observers with
 * those of the inner or global snapshot. Nested snapshots are taken through the current snapshot
 * using these merged observers. When the grid flag is off, nested mutable snapshots come back
 * wrapped in a new CompositeSource. On dispose, an instance disposed on the thread that built it
 * is parked in a per-thread store, and reset rearms such a parked instance.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.snapshots.Snapshot;

public final class CompositeSource extends SnapshotBase {
    /**
     * Passed to mergedReadObserver as its flag, and chooses how nested snapshots are built: false
     * wraps them, true hands the observer straight to the inner snapshot.
     */
    public boolean gridEnabled;
    /**
     * Merged write observer returned by getWriteObserver; nulled on dispose.
     */
    public UnaryFunction kernelFunction;
    /**
     * Merged read observer returned by both getReadObserver and getReadObserverInternal; nulled on
     * dispose.
     */
    public UnaryFunction offsetFunction;
    /**
     * Snapshot that most calls delegate to; null makes currentSnapshot fall back to the global
     * snapshot.
     */
    public SnapshotBase inner;
    /**
     * When true, dispose also disposes the inner snapshot, so this wrapper owns it.
     */
    public boolean wrapInner;
    /**
     * Id of the thread that ran the constructor; dispose recycles the instance only on that same
     * thread, and reset does not change it.
     */
    public final long token;

    public CompositeSource(
            SnapshotBase inner,
            UnaryFunction readObserver,
            UnaryFunction writeObserver,
            boolean gridEnabled,
            boolean wrapInner) {
        // The base id and invalid set are placeholders here, because every id and invalid-set
        // getter delegates to currentSnapshot.
        super(0L, PersistentLongSet.empty, null, null);
        ReflectionState sharedState = ReflectionHelper.sharedState;
        this.inner = inner;
        this.gridEnabled = gridEnabled;
        this.wrapInner = wrapInner;

        // The base read observer is the inner snapshot's internal one, or the global snapshot's
        // when the inner is null or has none.
        UnaryFunction baseOffset = null;
        if (inner != null) {
            UnaryFunction offset = inner.getReadObserverInternal();
            if (offset != null) {
                baseOffset = offset;
            }
        }
        if (baseOffset == null) {
            baseOffset = ReflectionHelper.globalSnapshot.readObserver;
        }
        this.offsetFunction = ReflectionHelper.mergedReadObserver(readObserver, gridEnabled, baseOffset);

        // The base write observer is chosen the same way, but from the inner's public
        // getWriteObserver.
        UnaryFunction baseKernel = null;
        if (inner != null) {
            UnaryFunction kernel = inner.getWriteObserver();
            if (kernel != null) {
                baseKernel = kernel;
            }
        }
        if (baseKernel == null) {
            baseKernel = ReflectionHelper.globalSnapshot.writeObserver;
        }
        this.kernelFunction = ReflectionHelper.mergedWriteObserver(writeObserver, baseKernel);
        this.token = CurrentThread.id();
    }

    @Override
    public final void dispose() {
        // Marked disposed before any reference is cleared.
        this.disposed = true;
        // An inner snapshot this wrapper does not own is left open.
        if (wrapInner) {
            SnapshotBase node = this.inner;
            if (node != null) {
                node.dispose();
            }
        }
        // Clearing these means a pooled instance holds no inner snapshot or observers until reset
        // sets them again.
        this.inner = null;
        this.offsetFunction = null;
        this.kernelFunction = null;

        // Hand this instance back to the per-thread store for reuse
        if (this.token == CurrentThread.id()) {
            ThreadValueStore manager = ReflectionHelper.threadSnapshots;
            // Throws NullPointerException if the store is null.
            manager.getClass();
            long holder = CurrentThread.id();
            // The main thread uses a single dedicated field; every other thread gets a slot in the
            // id map.
            if (holder != MainThreadInfo.threadId) {
                synchronized (manager.lock) {
                    ThreadIdMap old = (ThreadIdMap) ((AtomicReference) manager.mapRef).get();
                    int index = old.indexOf(holder);
                    // Stores this instance only when the thread has no pooled value, so an
                    // instance already parked there is kept.
                    if ((index >= 0 ? old.values[index] : null) == null) {
                        int index2 = old.indexOf(holder);
                        boolean rebuild = index2 < 0;
                        // If the thread id already has an entry, its value is written in place
                        // under the lock; otherwise a copy with the new entry is built and
                        // published through the AtomicReference.
                        if (!rebuild) {
                            ThreadIdMap updated = old;
                            updated.values[index2] = this;
                        }
                        if (rebuild) {
                            ThreadIdMap copy = old.withEntry(holder, this);
                            ((AtomicReference) manager.mapRef).set(copy);
                        }
                    }
                }
            } else if (manager.mainThreadValue == null) {
                // As with other threads, this is only filled when the slot is empty.
                manager.mainThreadValue = this;
            }
        }
    }

    @Override
    public final PersistentLongSet getInvalidIds() {
        return currentSnapshot().getInvalidIds();
    }

    @Override
    public final UnaryFunction getReadObserver() {
        return this.offsetFunction;
    }

    @Override
    public final boolean isReadOnly() {
        return currentSnapshot().isReadOnly();
    }

    @Override
    public final long getId() {
        return currentSnapshot().getId();
    }

    @Override
    public final int getWriteCount() {
        return currentSnapshot().getWriteCount();
    }

    @Override
    public final UnaryFunction getWriteObserver() {
        return this.kernelFunction;
    }

    @Override
    public final void onNestedActivated() {
        // Changing nested activation is rejected; the throw after it runs only if unsupported()
        // returns.
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        currentSnapshot().notifyObjectsInitialized();
    }

    @Override
    public final void recordModified(ProcessingState state) {
        currentSnapshot().recordModified(state);
    }

    @Override
    public final void setInvalidIds(PersistentLongSet invalidIds) {
        // Invalid ids, id and owner cannot be set through this wrapper, yet setWriteCount below is
        // forwarded.
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void setId(long id) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int count) {
        currentSnapshot().setWriteCount(count);
    }

    @Override
    public final Snapshot takeNestedSnapshot(UnaryFunction readObserver) {
        // The caller's read observer is merged with this wrapper's own merged observer, with the
        // flag forced to true.
        UnaryFunction taggedOffset = ReflectionHelper.mergedReadObserver(readObserver, true, this.offsetFunction);

        // With the grid off, the nested snapshot is taken without an observer and the merged
        // observer is put on a transparent wrapper around it.
        if (!gridEnabled) {
            Snapshot basePath = currentSnapshot().takeNestedSnapshot(null);
            return ReflectionHelper.createTransparentSnapshot(basePath, taggedOffset, true);
        } else {
            return currentSnapshot().takeNestedSnapshot(taggedOffset);
        }
    }

    @Override
    public final ToolIconRegistry getModified() {
        return currentSnapshot().getModified();
    }

    @Override
    public final SnapshotOwner getOwner() {
        return currentSnapshot().getOwner();
    }

    @Override
    public final UnaryFunction getReadObserverInternal() {
        return this.offsetFunction;
    }

    @Override
    public final void setOwner(SnapshotOwner owner) {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final SnapshotBase takeNestedMutableSnapshot(UnaryFunction readObserver, UnaryFunction writeObserver) {
        // Both observers are merged with this wrapper's, so parent and caller observers each see
        // reads and writes.
        UnaryFunction taggedOffset = ReflectionHelper.mergedReadObserver(readObserver, true, this.offsetFunction);
        UnaryFunction baked = ReflectionHelper.mergedWriteObserver(writeObserver, this.kernelFunction);

        if (!gridEnabled) {
            SnapshotBase currentInner = currentSnapshot();
            // The real nested snapshot gets only the write observer; the new wrapper gets the read
            // observer, has the grid off, and owns the nested snapshot, so disposing the wrapper
            // disposes it.
            SnapshotBase realInner = currentInner.takeNestedMutableSnapshot(null, baked);
            return new CompositeSource(realInner, taggedOffset, baked, false, true);
        } else {
            return currentSnapshot().takeNestedMutableSnapshot(taggedOffset, baked);
        }
    }

    public final SnapshotBase currentSnapshot() {
        SnapshotBase current = this.inner;
        // After dispose inner is null, so calls made later fall through to the global snapshot.
        return current == null ? ReflectionHelper.globalSnapshot : current;
    }

    /**
     * Rearms a pooled instance the way the constructor does, except that it takes no caller write
     * observer and leaves the thread token unchanged.
     */
    public final void reset(
            SnapshotBase inner,
            UnaryFunction readObserver,
            boolean gridEnabled,
            boolean wrapInner) {
        this.inner = inner;

        UnaryFunction base = null;
        if (inner != null) {
            UnaryFunction offset = inner.getReadObserverInternal();
            if (offset != null) {
                base = offset;
            }
        }
        if (base == null) {
            base = ReflectionHelper.globalSnapshot.readObserver;
        }
        this.offsetFunction = ReflectionHelper.mergedReadObserver(readObserver, gridEnabled, base);

        UnaryFunction kern = null;
        if (inner != null) {
            UnaryFunction kernel = inner.getWriteObserver();
            if (kernel != null) {
                kern = kernel;
            }
        }
        // Unlike the constructor, nothing is merged here: the write observer is the inner's own,
        // or the global one.
        this.kernelFunction = kern == null ? ReflectionHelper.globalSnapshot.writeObserver : kern;

        this.gridEnabled = gridEnabled;
        this.wrapInner = wrapInner;
        // Clearing disposed makes the reused instance live again.
        this.disposed = false;
    }
}
