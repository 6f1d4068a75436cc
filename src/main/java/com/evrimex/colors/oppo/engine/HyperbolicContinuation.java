/*
 * Continuation object for a suspending emit into a FlowCollector; it keeps the resume value and
 * the step label so the call can be re-entered.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HyperbolicContinuation extends ContinuationImpl {
    public final FlowCollector cell;
    public Object result;
    /**
     * Holds the state-machine step; resuming sets its sign bit.
     */
    public int label;

    public HyperbolicContinuation(FlowCollector emitter, Continuation continuationContext) {
        super(continuationContext);
        this.cell = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this object as the continuation; emit may return a
        // suspend marker instead of a result.
        return cell.emit(null, this);
    }
}
