/*
 * Kotlin continuation used when SuspendingFlow.emit suspends. When resumed, it stores the result,
 * sets the sign bit of label so emit's state machine treats the call as a resumption, and
 * re-enters emit with a null value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation25 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingFlow flow;

    public SuspendContinuation25(SuspendingFlow suspendingFlow, Continuation continuation) {
        super(continuation);
        this.flow = suspendingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The returned value is whatever emit yields, which may be the coroutine suspension
        // marker.
        return this.flow.emit(null, this);
    }
}
