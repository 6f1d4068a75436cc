/*
 * Continuation state for a suspend call into a FlowCollector. On resume it stores the result,
 * marks `label`, and calls `emit` again with null and itself, so that the collector's suspend
 * logic continues from the saved point.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class VertexFlowContinuation extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public VertexFlowContinuation(FlowCollector flowEmitter, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of `label` is what the suspending function checks to tell a resumption from
        // a fresh call.
        label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
