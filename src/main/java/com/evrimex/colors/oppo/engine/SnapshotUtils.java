/*
 * Static helpers over the global snapshot state kept in ReflectionHelper. They advance the global
 * snapshot when it has pending changes, register apply observers, create nested mutable snapshots,
 * and run code with a read observer added or removed. The observer paths reuse a transparent
 * snapshot the current thread owns, and otherwise create, enter and later dispose a temporary one.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;

public final class SnapshotUtils {
    public static final void notifyGlobalChanges() {
        boolean hasChanges;
        synchronized (ReflectionHelper.lock) {
            ChangeSet modified = ReflectionHelper.globalSnapshot.modified;
            // A null or empty change set skips the advance. The check runs under the lock, but
            // advancing happens after the lock is released.
            hasChanges = modified != null && modified.isNotEmpty();
        }
        if (hasChanges) {
            ReflectionHelper.advanceGlobal(ReflectionHelper.globalCallback);
        }
    }

    public static final SnapshotHolder threadSnapshot() {
        return (SnapshotHolder) ReflectionHelper.currentThreadSnapshot.get();
    }

    public static final ObserverHandle addApplyObserver(Function2 observer) {
        // The global snapshot is advanced before the observer joins the list under the lock.
        ReflectionHelper.advanceGlobal(ReflectionHelper.globalCallback);
        synchronized (ReflectionHelper.lock) {
            ReflectionHelper.applyObservers = CollectionUtils.plus(observer, ReflectionHelper.applyObservers);
        }
        return new ObserverHandle(observer, (byte) 15);
    }

    public static final WritableSnapshot newMutableSnapshot(MultiCaseFunction function, ResumableLambda lambda) {
        SnapshotHolder current = ReflectionHelper.current();
        // Only a writable current snapshot yields a nested mutable one. Otherwise, or if that call
        // returns null, ErrorHelper.fail runs.
        WritableSnapshot writable = current instanceof WritableSnapshot ? (WritableSnapshot) current : null;
        WritableSnapshot nested = writable != null ? writable.createNestedMutable(function, lambda) : null;
        if (nested != null) {
            return nested;
        }
        ErrorHelper.fail("Cannot create a mutable snapshot of a read-only snapshot");
        return null;
    }

    public static Object runObserved(ReadObserver observer, Action action) {
        SnapshotHolder current = (SnapshotHolder) ReflectionHelper.currentThreadSnapshot.get();
        if (current instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) current;
            // A transparent snapshot owned by this thread is reused in place: its read observer is
            // merged with the new one for the action. The finally block restores both observers
            // even if the action throws.
            if (transparent.ownerThread == ThreadInfo.currentId()) {
                Consumer3 previousRead = transparent.readObserver;
                Consumer3 previousWrite = transparent.writeObserver;
                try {
                    Consumer3 merged = ReflectionHelper.mergeReadObservers(observer, true, previousRead);
                    ((TransparentSnapshot) current).readObserver = merged;
                    ((TransparentSnapshot) current).writeObserver = previousWrite;
                    return action.invoke();
                } finally {
                    transparent.readObserver = previousRead;
                    transparent.writeObserver = previousWrite;
                }
            }
        }
        SnapshotHolder snapshot;
        // No snapshot, or a writable one, gets a pooled transparent snapshot reset for reuse, or a
        // new one if the pool is empty. Any other kind creates a nested child.
        if (current == null || (current instanceof WritableSnapshot)) {
            TransparentSnapshot pooled = (TransparentSnapshot) ReflectionHelper.transparentPool.acquire();
            if (pooled != null) {
                pooled.reset((WritableSnapshot) current, observer, true, false);
                snapshot = pooled;
            } else {
                snapshot = new TransparentSnapshot((WritableSnapshot) current, observer, null, true, false);
            }
        } else {
            snapshot = current.createNested(observer);
        }
        // The previous snapshot is restored before disposal, and disposal still runs if entering
        // or the action fails.
        try {
            SnapshotHolder previous = snapshot.enter();
            try {
                return action.invoke();
            } finally {
                SnapshotHolder.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
    }

    public static final void exitUnobserved(SnapshotHolder previous, SnapshotHolder snapshot, Consumer3 observer) {
        // The same object means enterUnobserved reused it in place, so exiting only puts the saved
        // read observer back instead of disposing it.
        if (previous == snapshot) {
            if (previous instanceof TransparentSnapshot) {
                ((TransparentSnapshot) previous).readObserver = observer;
                return;
            } else if (previous instanceof NestedTransparentSnapshot) {
                ((NestedTransparentSnapshot) previous).readObserver = observer;
                return;
            } else {
                ErrorHelper.failWithValue(previous, "Non-transparent snapshot was reused: ");
                return;
            }
        }
        if (snapshot == null) {
            throw null;
        }
        SnapshotHolder.restore(previous);
        snapshot.dispose();
    }

    public static SnapshotHolder enterUnobserved(SnapshotHolder snapshot) {
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
            // An owned transparent or nested transparent snapshot has its read observer cleared in
            // place and is returned itself, so callers must keep the old observer to pass to
            // exitUnobserved.
            if (transparent.ownerThread == ThreadInfo.currentId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof NestedTransparentSnapshot) {
            NestedTransparentSnapshot nested = (NestedTransparentSnapshot) snapshot;
            if (nested.ownerThread == ThreadInfo.currentId()) {
                nested.readObserver = null;
                return snapshot;
            }
        }
        // Otherwise an observer-free transparent snapshot wraps the argument and is entered.
        // Because it is a different object, exitUnobserved will restore the previous snapshot and
        // dispose this one.
        SnapshotHolder created = ReflectionHelper.createTransparent(snapshot, null, false);
        created.enter();
        return created;
    }
}
