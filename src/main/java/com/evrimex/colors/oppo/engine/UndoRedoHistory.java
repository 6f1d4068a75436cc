/*
 * Tracks a current state between two stacks: undo holds earlier states, redo holds states stepped
 * back from, and each undo or redo shifts the current state onto the opposite stack. Pushing a
 * different state starts a new branch.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayDeque;

import renrevik.ui.image.colors.core.model.state.ProfessionalHistoryState;

public final class UndoRedoHistory {
    public Object current;
    public final ArrayDeque redoStack;
    public final ArrayDeque undoStack;

    public UndoRedoHistory(ProfessionalHistoryState initialState) {
        this.undoStack = new ArrayDeque();
        this.redoStack = new ArrayDeque();
        this.current = initialState;
    }

    public final boolean getCanRedo() {
        return !this.redoStack.isEmpty();
    }

    public final boolean getCanUndo() {
        return !this.undoStack.isEmpty();
    }

    public final Object getCurrent() {
        return this.current;
    }

    /* Keeps at most 20 undo steps; a new state clears the redo stack. */
    public final void push(ProfessionalHistoryState state) {
        // An equal state is ignored entirely, so the redo stack survives a repeated push.
        if (state.equals(this.current)) {
            return;
        }
        Object obj = this.current;
        ArrayDeque arrayDeque = this.undoStack;
        arrayDeque.addLast(obj);
        // Trims from the oldest end: a 21st entry removes the first one pushed, keeping 20.
        if (arrayDeque.size() > 20) {
            arrayDeque.removeFirst();
        }
        this.current = state;
        this.redoStack.clear();
    }

    public final Object redo() {
        ArrayDeque arrayDeque = this.redoStack;
        // Returns null and leaves current unchanged when there is nothing to redo; undo behaves
        // the same way.
        if (arrayDeque.isEmpty()) {
            return null;
        }
        ArrayDeque arrayDeque2 = this.undoStack;
        Object obj = this.current;
        arrayDeque2.addLast(obj);
        this.current = arrayDeque.removeLast();
        return this.current;
    }

    public final Object undo() {
        ArrayDeque arrayDeque = this.undoStack;
        if (arrayDeque.isEmpty()) {
            return null;
        }
        ArrayDeque arrayDeque2 = this.redoStack;
        Object obj = this.current;
        arrayDeque2.addLast(obj);
        this.current = arrayDeque.removeLast();
        return this.current;
    }
}
