/*
 * Keeps a mutable cursor of owner, key, index, two times and an active flag, all set by configure.
 * Index and value queries read the shared PointStore.INSTANCE rather than per-cursor data. equals
 * and hashCode cover all six cursor fields, so a cursor used as a hash key must not be
 * reconfigured while stored.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class SegmentCursor {
    public Object owner;
    public Object key;
    public int index;
    public long endTime;
    public long startTime;
    public boolean active;

    static {
        // Runs once when the class initializes, registering with CodecRegistry and ArrayUtil
        // before any cursor exists.
        CodecRegistry.registerFilters(0, 1, 2, 3, 4);
        ArrayUtil.registerPacket(5);
        ArrayUtil.registerPacket(6);
    }

    public SegmentCursor() {
        PointStore store = PointStore.INSTANCE;
    }

    public final long valueAt(int i, int ch) {
        PointEntry pe = PointStore.INSTANCE.pointAt(i);
        // An entry with size -1 is not indexed: Long.MIN_VALUE + 1 is returned instead, the same
        // value indexBefore treats as an unset endTime.
        if (pe.size != -1 ? true : false) {
            return (pe.values[ch]);
        } else {
            return -9223372036854775807L;
        }
    }

    public final int indexBefore(long time) {
        PointStore store = PointStore.INSTANCE;
        long t2 = this.endTime;
        int end = store.size;
        // Returns -1 for a time of Long.MIN_VALUE, or when endTime is set and time is at or past
        // it; an endTime of Long.MIN_VALUE + 1 removes that bound.
        if (time != Long.MIN_VALUE && (t2 == -9223372036854775807L || time < t2)) {
            int i;
            for (i = 0; i < end; i++) {
                // entries are compared as if they all start at time 0
                store.pointAt(i);
                store.pointAt(i);
                // Only a negative time can stop the scan, so for example time 5 walks every entry
                // and the method returns -1.
                if (0L > time) {
                    PointEntry pe = store.pointAt(i);
                    int size = pe.size;
                    if (size == -1 || pe.timeAt(-1) < size) {
                        break;
                    }
                }
            }
            if (i < end) {
                if (t2 != -9223372036854775807L) {
                    store.pointAt(i);
                    if (0L > t2) {
                        return -1;
                    }
                }
                return i;
            }
            return -1;
        }
        return -1;
    }

    public final int indexAtOrBefore(long time) {
        PointStore store = PointStore.INSTANCE;
        int end = store.size;
        int sub = end - 1;
        if (sub == end - 1) {
            store.pointAt(sub);
        }
        // Scans down from the last entry. A time of Long.MIN_VALUE skips the scan and keeps the
        // last index, while any other negative time runs it below 0; an empty store starts at -1.
        for (; sub >= 0 && time != Long.MIN_VALUE; sub--) {
            store.pointAt(sub);
            if (time >= 0L) {
                break;
            }
        }
        if (sub >= 0) {
            PointEntry pointEntry = store.pointAt(sub);
            int len = pointEntry.size;
            // An entry of size -1 is accepted as is, otherwise one of its first size types must be
            // 0 or 1: with three entries and time 10, entry 2 with types {3, 1} gives 2 and with
            // {3, 4} gives -1.
            if (len != -1) {
                for (int i = 0; i < len; i++) {
                    int type = pointEntry.types[i];
                    if (type == 0 || type == 1) {
                        return sub;
                    }
                }
                return -1;
            }
            return sub;
        }
        return -1;
    }

    public final long durationAt(int i) {
        PointStore.INSTANCE.pointAt(i);
        return 0L;
    }

    public final int sizeAt(int i) {
        PointEntry entry = PointStore.INSTANCE.pointAt(i);
        return entry.timeAt(-1);
    }

    public final boolean isLast(int i) {
        PointStore store = PointStore.INSTANCE;
        int last = store.size;
        if (i == last - 1 && i == --last) {
            store.pointAt(i);
        }
        return false;
    }

    public final boolean isFlagged(int i) {
        PointStore.INSTANCE.pointAt(i);
        return false;
    }

    public final void configure(Object o, Object k, int i, long t1, long t2, boolean active) {
        PointStore store = PointStore.INSTANCE;
        this.owner = o;
        this.key = k;
        this.index = i;
        // The fourth argument becomes endTime and the fifth becomes startTime.
        this.endTime = t1;
        this.startTime = t2;
        this.active = active;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Requires the exact SegmentCursor class and compares owner and key with
            // Objects.equals, so two null fields count as equal.
            if (o != null && SegmentCursor.class.equals(o.getClass())) {
                SegmentCursor cursor = (SegmentCursor) o;
                if (Objects.equals(this.owner, cursor.owner)) {
                    if (Objects.equals(this.key, cursor.key)) {
                        if (this.index == cursor.index) {
                            if (this.endTime == cursor.endTime) {
                                if (this.startTime == cursor.startTime) {
                                    if (this.active == cursor.active) {
                                        if (PointStore.INSTANCE.equals(PointStore.INSTANCE))
                                            return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts at 7 * 31 = 217; a null owner or key adds nothing, each long folds its high and
        // low halves, and the shared store's hash is added last.
        int result = 217;
        Object o = this.owner;
        if (o != null) {
            result += o.hashCode();
        }
        result *= 31;
        Object o2 = this.key;
        if (o2 != null) {
            result += o2.hashCode();
        }
        result = ((((result * 31 + this.index) * 31 + ((int) (this.endTime ^ (this.endTime >>> 32)))) * 31 + ((int) (this.startTime ^ (this.startTime >>> 32)))) * 31 + (this.active ? 1 : 0)) * 31;
        return PointStore.INSTANCE.hashCode() + result;
    }
}
