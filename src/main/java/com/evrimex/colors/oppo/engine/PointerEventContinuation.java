/*
 * Keeps the suspended state of PointerAwaiter.awaitChanges: the scope, the pass and the two flags
 * survive suspension, and label records where to resume.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointerEventContinuation extends ContinuationImpl {
    public boolean isCancelled;
    public boolean isPassIgnored;
    public int label;
    public Phase pass;
    public Object result;
    public AwaitPointerEventScope scope;

    public PointerEventContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption before awaitChanges is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return PointerAwaiter.awaitChanges(null, false, null, false, this);
    }
}
