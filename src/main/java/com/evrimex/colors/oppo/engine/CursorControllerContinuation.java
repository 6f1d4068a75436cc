/*
 * A continuation frame for CursorController.loadCell. It keeps what must outlive a suspension (an
 * index, the next cell, the resumed value and the state label), and each resume re-enters loadCell
 * with this same frame as its continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CursorControllerContinuation extends ContinuationImpl {
    public int index;
    public CursorCell next;
    public Object result;
    public int label;
    public final CursorController controller;

    public CursorControllerContinuation(CursorController cursorController, Continuation continuation) {
        super(continuation);
        this.controller = cursorController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering, so loadCell can read the resumed value, or rethrow a failure
        // held in it, from this field.
        this.result = obj;
        // Marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling loadCell with index 0 and no cell, not with the saved index or next
        // fields.
        return this.controller.loadCell(0, null, this);
    }
}
