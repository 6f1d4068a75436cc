/*
 * Holds the state of a suspended pointer-selection routine: the fields keep the pointer scope,
 * change, predicate and last result across suspension, and label records where to resume.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerSelectionContinuation extends CoroutineStep {
    public PointerInputChange change;
    public SelectionPredicate function;
    public Object result;
    public AwaitPointerEventScope scope;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the routine with null for the other arguments and this continuation as the
        // last one.
        return androidx.compose.foundation.text.selection.anamorphic.anamorphicBinder(null, null, null, null, this);
    }

    public PointerSelectionContinuation(Continuation continuation) {
        super(continuation);
    }
}
