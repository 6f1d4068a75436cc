/*
 * Caches the result of collector together with the state objects read while computing it, keeping
 * DerivedValueRecords in a chain that starts at head. getValue and currentBuffer both go through
 * evaluate: a record still valid for the snapshot is returned as is; otherwise the block runs
 * under SnapshotManager.runTracked with a DependencyRecorder filling a new dependency map, and the
 * result is stored under ReflectionHelper.lock. A counter held in ShaderFactory.shader tracks
 * nesting depth, so only an evaluation at depth zero flushes the snapshot and stamps the record.
 * CellListeners get onEnter and onExit around each evaluation.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.collection.MutableVector;

public final class DerivedValueCell extends FlagHolder implements DerivedValueState {
    public final Supplier2 collector;
    /**
     * Optional value comparer; when null, evaluate always writes a new record for a recomputed
     * value and isChanged falls back to UninitializedMarker.defaultMatcher.
     */
    public final PatchMatcher matcher;
    /**
     * Head of the record chain, swapped through assign; the record for a given snapshot is found
     * with ReflectionHelper.readable.
     */
    public DerivedValueRecord head;

    public DerivedValueCell(Supplier2 collector, PatchMatcher matcher) {
        this.collector = collector;
        this.matcher = matcher;
        // The first record holds the sentinel as its value, so the first evaluation always runs
        // collector.
        this.head = new DerivedValueRecord(ReflectionHelper.currentSnapshot().snapshotId());
    }

    /**
     * Evaluates with readOnly false, so a cached record is returned without reporting its
     * dependencies to the read observer.
     */
    public final DerivedValueRecord currentBuffer() {
        Snapshot.Companion.getClass();
        Snapshot snapshot = ReflectionHelper.currentSnapshot();
        return evaluate((DerivedValueRecord) ReflectionHelper.readable((ValueNode) head, (Snapshot) snapshot), (Snapshot) snapshot,
                false, this.collector);
    }

    public final DerivedValueRecord evaluate(DerivedValueRecord stateRecord, Snapshot snapshot, boolean readOnly, Supplier2 block) {
        DerivedValueRecord result = stateRecord;
        if (result.isValidFor(this, snapshot)) {
            // Only readOnly callers replay the stored dependencies, so the read observer is told
            // of each one even though the block did not run.
            if (readOnly) {
                MutableVector listeners = SharedHolder3.current();
                Object[] items = listeners.items;
                int count = listeners.count;
                for (int i = 0; i < count; ++i) {
                    ((CellListener) items[i]).onEnter(this);
                }
                try {

                    ScatterMap deps = stateRecord.deps;
                    ThreadLocalSlot shader = ShaderFactory.shader;
                    IntHolder2 retainedStateReadCount = (IntHolder2) shader.getScalar();
                    // The counter is created lazily when the slot is empty.
                    if (retainedStateReadCount == null) {
                        retainedStateReadCount = new IntHolder2();
                        shader.setScalar(retainedStateReadCount);
                    }


                    int previousCount = retainedStateReadCount.value;
                    Object[] keys = deps.keys;


                    int[] values = deps.values;
                    long[] control = deps.control;

                    // Control words are scanned as groups of eight slots per long; limit is 8 for
                    // each word before last and 7 at i == last, because ~0 >>> 31 is 1 there.
                    int last = control.length - 2;

                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = control[i];
                            if (((~(slot << 7)) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                int limit = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < limit; ++j) {
                                    boolean slotUsed = (slot & 255) < 128;
                                    if (slotUsed) {
                                        // Word i, slot j maps to entry (i << 3) + j; for example,
                                        // i = 2 and j = 3 give index 19.
                                        int index = (i << 3) + j;

                                        Object dep = keys[index];
                                        int depState = values[index];


                                        FrameProcessor2 m = (FrameProcessor2) dep;


                                        // During each report the counter holds previousCount plus
                                        // the value stored for that dependency; with previousCount
                                        // 1 and a stored 2 it holds 3.
                                        retainedStateReadCount.value = previousCount + depState;
                                        UnaryFunction observer = snapshot.readObserver();
                                        if (observer != null) {
                                            observer.invoke(m);
                                        }
                                    }
                                    slot >>= 8;
                                }
                                if (limit != 8)
                                    break;
                            }
                            if (i == last)
                                break;
                            i++;
                        }
                    }
                    // Restores the caller's depth after the replay.
                    retainedStateReadCount.value = previousCount;

                } finally {
                    Object[] items2 = listeners.items;
                    int count2 = listeners.count;
                    for (int i = 0; i < count2; ++i) {
                        ((CellListener) items2[i]).onExit(this);
                    }
                }
            }
            // A valid record is returned unchanged in both modes.
            return stateRecord;
        }

        // Fresh map for this run; the recorder receives it along with the counter and
        // previousCount.
        ScatterMap deps = new ScatterMap();


        ThreadLocalSlot shader = ShaderFactory.shader;
        IntHolder2 retainedStateReadCount = (IntHolder2) shader.getScalar();
        if (retainedStateReadCount == null) {
            retainedStateReadCount = new IntHolder2();
            shader.setScalar(retainedStateReadCount);
        }


        int previousCount = retainedStateReadCount.value;

        MutableVector listeners = SharedHolder3.current();
        Object[] items = listeners.items;
        int count = listeners.count;
        for (int i = 0; i < count; ++i) {
            ((CellListener) items[i]).onEnter(this);
        }


        Object value;
        try {

            // Raising the depth by one marks reads made inside block as nested; an outermost call
            // runs block at depth 1.
            retainedStateReadCount.value = previousCount + 1;


            Snapshot.Companion.getClass();
            DependencyRecorder recorder = new DependencyRecorder(this, retainedStateReadCount, deps, previousCount, (byte) 0);


            value = SnapshotManager.runTracked(recorder, block);


            retainedStateReadCount.value = previousCount;
        } finally {
            Object[] items2 = listeners.items;
            int count2 = listeners.count;
            for (int i = 0; i < count2; ++i) {
                ((CellListener) items2[i]).onExit(this);
            }
        }


        Object lock = ReflectionHelper.lock;
        synchronized (lock) {
            Snapshot.Companion.getClass();
            Snapshot ws = ReflectionHelper.currentSnapshot();
            DerivedValueRecord.Companion.getClass();

            // If a value was cached before and matcher finds the new value equal, the old record
            // and its value are kept and only its dependencies and hash are replaced; otherwise a
            // writable record is taken from head, copied via assign, stamped with the current
            // snapshot id and given the new value, dependencies and hash.
            if (stateRecord.cachedValue != DerivedValueRecord.sentinel && matcher != null && matcher.matches(value, stateRecord.cachedValue)) {
                stateRecord.deps = deps;
                stateRecord.depHash = stateRecord.computeHash(this, ws);
            } else {
                DerivedValueRecord current = head;
                ValueNode wl;
                // The same lock is taken again; Java monitors are reentrant, so this does not
                // block.
                synchronized (lock) {
                    wl = ReflectionHelper.writable(current, this);

                    wl.assign(current);
                    wl.snapshotId = ws.snapshotId();
                }
                result = (DerivedValueRecord) wl;
                result.deps = deps;
                result.depHash = result.computeHash(this, ws);
                result.cachedValue = value;
            }
        }


        // A counter of zero means there is no enclosing evaluation; only then is the current
        // snapshot flushed and the record stamped, so a later isValidFor in that snapshot can skip
        // rehashing.
        IntHolder2 retainedStateReadCount2 = (IntHolder2) ShaderFactory.shader.getScalar();
        if (retainedStateReadCount2 != null && retainedStateReadCount2.value == 0) {

            snapshot = ReflectionHelper.currentSnapshot();


            snapshot.flush();


            synchronized (lock) {
                Snapshot ws = ReflectionHelper.currentSnapshot();
                result.validAt = ws.snapshotId();
                result.validCode = ws.snapshotCode();
            }
        }

        return result;
    }

    @Override
    public final ValueNode currentNode() {
        // Exposes and replaces head so the snapshot helpers can manage the record chain.
        return head;
    }

    @Override
    public final void assign(ValueNode value) {
        this.head = (DerivedValueRecord) value;
    }

    public final boolean isChanged(Object value) {
        PatchMatcher compare = this.matcher;
        if (compare == null) compare = UninitializedMarker.defaultMatcher;
        // True when the cached value, evaluated without replaying reads, does not match value.
        return !compare.matches(currentBuffer().cachedValue, value);
    }

    @Override
    public final Object getValue() {
        Snapshot.Companion.getClass();
        // Reports the read of this cell before evaluating, then evaluates with readOnly true so
        // cached dependencies are reported as well.
        UnaryFunction observer = ReflectionHelper.currentSnapshot().readObserver();
        if (observer != null) {
            observer.invoke(this);
        }

        Snapshot snapshot = ReflectionHelper.currentSnapshot();
        return evaluate((DerivedValueRecord) ReflectionHelper.readable((ValueNode) head, (Snapshot) snapshot), (Snapshot) snapshot, true, this.collector).cachedValue;
    }

    @Override
    public final String toString() {
        DerivedValueRecord firstStateRecord = (DerivedValueRecord) ReflectionHelper.firstReadable((ValueNode) this.head, (DerivedValueState) this);
        DerivedValueRecord buffer = (DerivedValueRecord) ReflectionHelper.firstReadable((ValueNode) this.head, (DerivedValueState) this);
        Snapshot.Companion.getClass();
        // Shows the cached value only when isValidFor confirms it for the current snapshot, which
        // can restamp the record as a side effect.
        return "DerivedState(value=" + (
                buffer.isValidFor(this, ReflectionHelper.currentSnapshot())
                        ? String.valueOf(buffer.cachedValue)
                        : "<Not calculated>"
        ) + ")@" + hashCode();
    }
}
