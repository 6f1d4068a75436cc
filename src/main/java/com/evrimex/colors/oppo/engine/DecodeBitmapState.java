/*
 * Continuation for a suspended emit into a stored FlowCollector. Each resumption saves the result,
 * sets the sign bit of state, and calls emit again with a null value and this continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class DecodeBitmapState extends ContinuationImpl {

    public final FlowCollector emitter;

    /**
     * The value this continuation was last resumed with.
     */
    public Object result;

    public int state;

    public DecodeBitmapState(FlowCollector abstractFlow, CompletionContinuation continuation) {
        super(continuation);
        this.emitter = abstractFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Passing itself lets emit suspend and resume here again; the return value, which may be
        // the suspension marker, goes straight back.
        return this.emitter.emit(null, this);
    }
}
