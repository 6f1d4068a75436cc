/*
 * Holds one record's state for a DerivedValueCell: the cached value, the map of state objects read
 * to compute it, a hash over those objects' current records, and the snapshot id and code at which
 * it was last confirmed. isValidFor treats a record as valid when a value exists and either the
 * stamp matches the snapshot or a freshly computed hash equals depHash, and restamps on success.
 * computeHash walks the dependency map and evaluates nested derived cells along the way, so
 * checking one cell can recompute others. Stamp fields are read and written under
 * ReflectionHelper.lock.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.collection.MutableVector;

public final class DerivedValueRecord extends ValueNode {
    public static final DerivedValueRecordCompanion Companion = new DerivedValueRecordCompanion();
    /**
     * Placeholder meaning not yet computed, compared by identity; a record holding it is never
     * valid.
     */
    public static final Object sentinel = new Object();
    /**
     * validAt and validCode record the snapshot id and code at which the value was last confirmed;
     * both start at zero.
     */
    public long validAt;
    public int validCode;
    public int depHash;
    public ScatterMap deps;
    public Object cachedValue;

    public DerivedValueRecord(long snapshotId) {
        super(snapshotId);
        ScatterMap empty = ScatterMaps.EMPTY;
        empty.getClass();
        // Empty shared map until an evaluation replaces it; getClass above throws if
        // ScatterMaps.EMPTY is null.
        this.deps = empty;
        this.cachedValue = sentinel;
    }

    public final boolean isValidFor(DerivedValueCell cell, Snapshot snapshot) {
        boolean outdated;
        synchronized (ReflectionHelper.lock) {
            outdated = validAt != snapshot.snapshotId() || validCode != snapshot.snapshotCode();
        }

        // An unchanged stamp skips the hash entirely; otherwise the dependency records are
        // rehashed and compared. Example: a stamp from snapshot 5 checked in snapshot 6 with
        // identical dependency records gives equal hashes, so the record is valid and restamped to
        // 6.
        boolean valid = cachedValue != sentinel && (!outdated || depHash == computeHash(cell, snapshot));

        if (valid && outdated) {
            synchronized (ReflectionHelper.lock) {
                validAt = snapshot.snapshotId();
                validCode = snapshot.snapshotCode();
            }
        }
        return valid;
    }

    @Override
    public final void assign(ValueNode value) {
        value.getClass();
        DerivedValueRecord otherBuffer = (DerivedValueRecord) value;
        // Copies value, dependencies and hash but not the validity stamp, so the copy keeps its
        // own stamp.
        this.deps = otherBuffer.deps;
        this.cachedValue = otherBuffer.cachedValue;
        this.depHash = otherBuffer.depHash;
    }

    @Override
    public final ValueNode newInstance(long id) {
        return new DerivedValueRecord(id);
    }

    /**
     * Starts from 7 and folds in, with factor 31, the identity and snapshot id of the readable
     * record of each dependency stored with value 1; entries with any other value add nothing.
     */
    public final int computeHash(DerivedValueCell cell, Snapshot snapshot) {
        ScatterMap snapshot2 = null;
        synchronized (ReflectionHelper.lock) {
            // Only the reference to deps is taken under the lock; the walk below runs outside it.
            snapshot2 = deps;
        }


        // No dependencies gives 7, the same start value used below.
        if (snapshot2.size == 0) {
            return 7;
        }

        int hash = 7;
        MutableVector listeners = SharedHolder3.current();

        Object[] items = listeners.items;
        int count = listeners.count;
        for (int i = 0; i < count; ++i) {
            ((CellListener) items[i]).onEnter (cell);
        }
        try {

            Object[] keys = snapshot2.keys;
            int[] values = snapshot2.values;
            long[] control = snapshot2.control;


            // Each control byte below 0x80 marks an occupied slot; groups of eight are scanned per word.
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
                                int index = (i << 3) + j;

                                Object dep = keys[index];
                                int depState = values[index];


                                FrameProcessor2 stateObject = (FrameProcessor2) dep;


                                // Example: a dependency stored with value 2 is skipped and leaves
                                // the hash unchanged.
                                if (depState == 1) {
                                    ValueNode node = null;
                                    if (stateObject instanceof DerivedValueCell) {
                                        DerivedValueCell c = (DerivedValueCell) stateObject;
                                        // A nested derived cell is first brought up to date for
                                        // this snapshot, which may rerun its collector; its record
                                        // then stands in for the cell, and each of its own
                                        // dependencies is mixed in by identity.
                                        DerivedValueRecord buffer = c.evaluate((DerivedValueRecord) ReflectionHelper.readable(c.head, snapshot), snapshot, false, c.collector);


                                        node = buffer;
                                        ScatterMap depHashDeps = buffer.deps;

                                        Object[] keys2 = depHashDeps.keys;

                                        long[] control2 = depHashDeps.control;

                                        int last2 = control2.length - 2;

                                        if (last2 >= 0) {
                                            int i2 = 0;
                                            while (true) {
                                                long slot2 = control2[i2];
                                                if (((~(slot2 << 7)) & slot2 & -9187201950435737472L) != -9187201950435737472L) {
                                                    int limit2 = 8 - (~(i2 - last2) >>> 31);
                                                    for (int j2 = 0; j2 < limit2; ++j2) {
                                                        boolean slotUsed2 = (255 & slot2) < 128;
                                                        if (slotUsed2) {
                                                            int index2 = (i2 << 3) + j2;

                                                            Object dep2 = keys2[index2];

                                                            FrameProcessor2 nestedObject = (FrameProcessor2) dep2;
                                                            // Nested dependencies add only their identity hash,
                                                            // not their record or snapshot id.
                                                            hash = 31 * hash + System.identityHashCode((Object) nestedObject);
                                                        }
                                                        slot2 >>= 8;
                                                    }
                                                    if (limit2 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i2 == last2) {
                                                    break;
                                                }
                                                ++i2;
                                            }
                                        }
                                    } else {
                                        node = ReflectionHelper.readable(stateObject.currentNode(), snapshot);
                                    }

                                    // Worked step: from hash 7, with a record whose identity hash
                                    // is 100 and whose snapshotId is 3, hash becomes 31*7+100 =
                                    // 317, then 31*317+3 = 9830.
                                    hash = 31 * hash + System.identityHashCode(node);
                                    hash = 31 * hash + Long.hashCode(node.snapshotId);
                                }
                            }

                            slot >>= 8;
                        }
                        // A short group only occurs at the last word, so returning here ends the
                        // walk; the finally block still sends onExit.
                        if (limit != 8) {
                            return hash;
                        }
                    }
                    if (i == last) {
                        break;
                    }
                    ++i;
                }
            }
        } finally {
            // Listeners always get onExit, even if a nested evaluation throws.
            Object[] items2 = listeners.items;
            int count2 = listeners.count;
            for (int i = 0; i < count2; ++i) {
                ((CellListener) items2[i]).onExit(cell);
            }
        }
        return hash;
    }
}
