/*
 * The suspension state of AnchoredDragState.drag: the state it belongs to, the resume point kept
 * in label, and the value it was resumed with.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnchoredDragContinuation extends ContinuationImpl {
    public final AnchoredDragState state;
    public int label;
    public Object result;

    public AnchoredDragContinuation(AnchoredDragState anchoredDragState, ContinuationImpl continuation) {
        super(continuation);
        this.state = anchoredDragState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is stored before drag is re-entered, so the resumed step can read it.
        this.result = obj;
        // The top bit of label flags a resume; drag is re-entered with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.state.drag(null, null, null, this);
    }
}
