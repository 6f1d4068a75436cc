/*
 * Serves as the coroutine frame for TextSelectionState.await. It carries the state, the value the
 * frame is resumed with and the label that records where execution continues.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation43 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TextSelectionState state;

    public SuspendContinuation43(TextSelectionState textSelectionState, Continuation completion) {
        super(completion);
        this.state = textSelectionState;
    }

    // Stores the result, marks the frame as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed. When the same frame is passed back to
        // await, it can tell a resumption from a first call while the lower bits still hold the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return this.state.await(this);
    }
}
