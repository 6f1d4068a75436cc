/*
 * Continuation for a suspended `emit` call on a `FlowCollector`. On resume it records the result,
 * flags `label`, and calls `emit(null, this)` again.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public SuspendContinuation6(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of `label` and leaves its other bits unchanged.
        label |= -2147483648;
        return this.flow.emit(null, this);
    }
}
