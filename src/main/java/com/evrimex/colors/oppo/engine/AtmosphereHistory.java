/*
 * Keeps a linear undo/redo history of atmosphere filter settings. Each push moves the previous
 * current snapshot onto the undo deque, drops any redo entries and stores a new snapshot. clear
 * resets all three fields. Both methods lock the instance, so a push and a clear never interleave.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayDeque;

import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereParams;

public final class AtmosphereHistory {

    public static final AtmosphereHistoryCompanion Companion = new AtmosphereHistoryCompanion();
    public final ArrayDeque<AtmosphereSnapshot> undoStack = new ArrayDeque<>();
    public final ArrayDeque<AtmosphereSnapshot> redoStack = new ArrayDeque<>();
    public AtmosphereSnapshot current;

    public final synchronized void push(AtmosphereFilterType atmosphereFilterType, AtmosphereParams params, byte[] maskPngBytes) {
        AtmosphereSnapshot current = this.current;
        // The first push after construction or clear has no prior state, so it only sets current.
        if (current != null) {
            // Keep at most 25 undo steps.
            if (this.undoStack.size() >= 25) {
                // addLast puts the newest entry at the tail, so removeFirst drops the oldest. With
                // 25 stored entries, one is evicted before the add and the size stays at 25.
                this.undoStack.removeFirst();
            }
            this.undoStack.addLast(current);
        }
        // A new edit starts a fresh branch, so snapshots left for redo no longer apply.
        this.redoStack.clear();
        // The mask is cloned so later writes to the caller's array cannot change the stored
        // snapshot. A null mask stays null.
        this.current = new AtmosphereSnapshot(atmosphereFilterType, params, maskPngBytes != null ? (byte[]) maskPngBytes.clone() : null);
    }

    public final synchronized void clear() {
        this.undoStack.clear();
        this.redoStack.clear();
        this.current = null;
    }
}
