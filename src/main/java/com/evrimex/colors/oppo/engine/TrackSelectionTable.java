/*
 * Fixed, non-empty selection of items from a SelectionGroup. The constructor looks up the
 * requested items, sorts them with COMPARATOR, and then rebuilds indices so that indices[i] is the
 * group position of the i-th sorted item. getItem, getIndex, indexOf and the first-element getters
 * all read this sorted order. equals uses group equality plus the indices array, and hashCode is
 * cached once it is computed. The start, stop and rate callbacks do nothing for any kind.
 * distribute is a separate static helper that hands each builder the total of a long array
 * together with its own entry.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrackSelectionTable implements TrackSelection {

    /**
     * One comparator instance shared by every table for ordering the selected items.
     */
    public static final SwitchComparator COMPARATOR
            = new SwitchComparator((byte) 1);

    public final byte kind;

    public final SelectionGroup group;

    public final int size;

    public final int[] indices;

    public final BitmapCallback[] items;

    /**
     * 0 means the hash has not been computed yet, so a hash that is genuinely 0 is recomputed on
     * every call.
     */
    public int cachedHash;

    @Override public final int length() { return this.indices.length; }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelectionTable table = (TrackSelectionTable) obj;
        return this.group.equals(table.group)
                && Arrays.equals(this.indices, table.indices);
    }

    private final void filter() {
    }

    private final void grid() {
    }

    private final void index(float f) {
    }

    @Override public final BitmapCallback getItem(int index) {
        return this.items[index];
    }

    @Override public final int getIndex(int index) {
        return this.indices[index];
    }

    @Override
    public void start() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onRateChanged(float rate) {
        switch (this.kind) {
            default:
                return;
        }
    }

    /**
     * Linear scan of the sorted indices that returns the sorted position of group index i, or -1
     * if it is absent. Example: with indices {2,5}, indexOf(5) gives 1 and indexOf(4) gives -1.
     */
    @Override public final int indexOf(int i) {
        for (int i2 = 0; i2 < this.size; i2++) {
            if (this.indices[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override public final SelectionGroup getGroup() {
        return this.group;
    }

    @Override public final void setEnabled(boolean enabled) {
    }

    @Override
    public void stop() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override public final int getFirstIndex() {
        // Position 0 is the first item in COMPARATOR order, not the first index the caller passed.
        // The constructor passes indices.length > 0 to EngineUtils.checkCondition.
        return this.indices[0];
    }

    @Override public final BitmapCallback getFirstItem() {
        return this.items[0];
    }

    public final void onReset() {
    }

    public final void onRelease() {
    }

    public final void onSpeedChanged(float speed) {
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        if (i != 0) return i;
        int i2 = 31 * System.identityHashCode(this.group);
        int code = (i2
                + Arrays.hashCode(this.indices));
        this.cachedHash = code;
        return code;
    }

    public TrackSelectionTable(SelectionGroup group, int[] indices, byte kind) {
        this.kind = kind;
        boolean z = true;
        // z is false only for an empty array, and that flag goes to checkCondition.
        if (indices.length <= 0) {
            z = false;
        }
        EngineUtils.checkCondition(z);
        // Dereferences group, so a null group throws NullPointerException here, before any field
        // is assigned.
        group.getClass();
        BitmapCallback[] groupItems = group.items;
        this.group = group;
        this.size = indices.length;
        this.items = new BitmapCallback[this.size];
        for (int i = 0; i < indices.length; i++) {
            // Items are gathered in the caller's order. An index outside the group's items throws
            // ArrayIndexOutOfBoundsException, and a repeated index gives a repeated item.
            this.items[i] = groupItems[indices[i]];
        }
        BitmapCallback[] sorted = this.items;
        // sorted is the same array as this.items, so this reorders the stored items in place.
        Arrays.sort(sorted, COMPARATOR);
        this.indices = new int[this.size];
        for (int i = 0; i < this.size; i++) {
            int[] target = this.indices;
            BitmapCallback item = this.items[i];
            int position = 0;
            // Reference search for the item in the group. Each item was taken from groupItems, so
            // a match is always found. If the group holds the same reference twice, the earliest
            // position wins. Example: group [A,B,C] with indices {2,0}, where COMPARATOR puts A
            // first, ends as items [A,C] and indices {0,2}.
            while (true) {
                if (position >= groupItems.length) {
                    position = -1;
                    break;
                }
                if (item == groupItems[position]) {
                    break;
                }
                position++;
            }
            target[i] = position;
        }
        long[] jArr = new long[this.size];
    }

    /**
     * Sums every entry of jArr, then adds a LongPair(total, jArr[i]) to each non-null builder at
     * list position i. Example: jArr {2,3} gives pairs (5,2) and (5,3). jArr must be at least as
     * long as the list, and each element must be an ObjectArrayBuilder.
     */
    public static void distribute(ArrayList arrayList, long[] jArr) {
        long j = 0;
        for (long j2 : jArr) {
            j += j2;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            ArrayBuilder builder = (ObjectArrayBuilder) arrayList.get(i);
            if (builder != null) {
                builder.add(new LongPair(j, jArr[i]));
            }
        }
    }
}
