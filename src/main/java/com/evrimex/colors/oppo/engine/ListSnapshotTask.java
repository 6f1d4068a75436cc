/*
 * Runs one of three actions on a Recorder's entries, chosen by the kind byte fixed at
 * construction. Kinds 0 and 1 both return ListSnapshots.copyOf of each entry's value, in list
 * order. Any other kind clears the entries and returns UnitValue.INSTANCE. Only that default
 * branch changes the recorder.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.ListIterator;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.CollectionsKt;

public final class ListSnapshotTask implements Supplier2 {
    public final Recorder recorder;
    public final byte kind;

    public ListSnapshotTask(Recorder recorder, byte kind) {
        super();
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        Recorder recorder = this.recorder;
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                SnapshotStateList entries = recorder.entries;
                // collectionSizeOrDefault gives the size for a Collection and 10 otherwise, so the
                // buffer is presized to the entry count.
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

                ListIterator iterator = entries.listIterator();
                while (((java.util.ListIterator) iterator).hasNext()) {
                    // Each entry must be an ElementItem, or the cast throws ClassCastException.
                    ElementItem item = (ElementItem) ((java.util.ListIterator) iterator).next();
                    values.add(item.value);
                }
                return ListSnapshots.copyOf(values);
            }
            case 1: {
                SnapshotStateList entries = recorder.entries;
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

                ListIterator iterator = entries.listIterator();
                while (((java.util.ListIterator) iterator).hasNext()) {
                    ElementItem item = (ElementItem) ((java.util.ListIterator) iterator).next();
                    values.add(item.value);
                }
                return ListSnapshots.copyOf(values);
            }
            default:
                recorder.entries.clear();
                return UnitValue.INSTANCE;
        }
    }
}
