/*
 * Serves as the continuation frame for a suspending emit of null into a FlowCollector. When
 * resumed it stores the result, flags the label and calls emit again with itself as the
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HarrisResultAwaiter extends ContinuationImpl {
    /**
     * Position in the suspend function's state machine; the resume path sets its sign bit.
     */
    public int label;
    public Object result;
    public final FlowCollector worker;

    public HarrisResultAwaiter(FlowCollector flowEmitter, Continuation continuationImpl) {
        super(continuationImpl);
        this.worker = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspend function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.worker.emit(null, this);
    }
}
