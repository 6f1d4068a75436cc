/*
 * Resume frame for a suspending call on a DragState: it stores the label, a pending DragState and
 * the latest result, and invokeSuspend records the result and passes this frame back into
 * handleResult.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper3 extends ContinuationImpl {
    /**
     * The sign bit is set on each resume before handleResult is re-entered.
     */
    public int label;
    public DragState pendingState;
    public Object result;
    public final DragState dragState;

    public ContinuationWrapper3(DragState dragState, Continuation continuation) {
        super(continuation);
        this.dragState = dragState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark as resumed and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.dragState.handleResult(this);
    }
}
