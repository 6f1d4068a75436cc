/*
 * Continuation object for a suspending pointer-selection routine. invokeSuspend records the resume
 * result, marks label, and calls anamorphicBuffer again with null and zero arguments and this
 * object.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointerSelectionContinuation2 extends ContinuationImpl {
    public AwaitPointerEventScope L$0;
    public PointerTracker L$1;
    public SelectionAnchor L$2;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;

    public PointerSelectionContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspending function that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        // Whatever anamorphicBuffer returns is handed straight back to the caller of
        // invokeSuspend.
        return androidx.compose.foundation.text.selection.anamorphic.anamorphicBuffer(null, null, null, 0, this);
    }
}
