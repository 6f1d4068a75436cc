package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Continuation used while emitting into the target
final public class SuspendingContinuation5 extends ContinuationImpl {
    /**
     * Emit target that each resume goes back into, passing this continuation so emitting carries
     * on from its saved state.
     */
    final public FlowCollector flow;
    public Object result; // The result of the computation
    public int label; // The sign bit is set on every resume

    public SuspendingContinuation5(FlowCollector continuationSharedFlow, Continuation continuation) {
        super(continuation);
        flow = continuationSharedFlow;
    }

    @Override
    final public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the resumed code this is a re-entry, not a first call.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
