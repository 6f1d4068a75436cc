/*
 * Resumption state for a suspending emit on a FlowCollector; when resumed, it stores the result
 * and calls emit(null) again with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector cell;

    public SuspendContinuation11(FlowCollector emittingCollector, Continuation callerContinuation) {
        super(callerContinuation);
        this.cell = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume of this continuation rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.cell.emit(null, this);
    }
}
