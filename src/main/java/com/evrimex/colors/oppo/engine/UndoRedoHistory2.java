/*
 * Undo/redo history with one capacity shared by both stacks, held in Compose SnapshotStateLists so
 * reads of them during composition are tracked.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class UndoRedoHistory2 {
    public static final UndoRedoHistoryCompanion Companion = new UndoRedoHistoryCompanion();
    public final int undoCapacity;
    public final SnapshotStateList undoOperations;
    public final SnapshotStateList redoOperations;

    public UndoRedoHistory2(List undoOperations, List redoOperations, int capacity) {
        this.undoCapacity = capacity;
        // Zero passes this check; only negative capacities are rejected.
        if (capacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive integer");
        }
        // The limit covers both lists together: for example, 3 undo and 2 redo entries with
        // capacity 4 give 5 > 4 and throw.
        if (undoOperations.size() + redoOperations.size() > capacity) {
            throw new IllegalArgumentException("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
        // Entries are copied in, so later changes to the caller's lists do not affect this
        // history.
        SnapshotStateList backingList = new SnapshotStateList();
        backingList.addAll(undoOperations);
        this.undoOperations = backingList;
        SnapshotStateList backingList2 = new SnapshotStateList();
        backingList2.addAll(redoOperations);
        this.redoOperations = backingList2;
    }
}
