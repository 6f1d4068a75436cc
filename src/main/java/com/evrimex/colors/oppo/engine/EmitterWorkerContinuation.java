/*
 * Holds what emit needs across a suspension. emit reads label to pick its resume point and result
 * for the value it was resumed with, and invokeSuspend is the entry point when the coroutine
 * resumes.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumption state for a suspended emit call; result and label persist between suspension and
 * resumption.
 */
public final class EmitterWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitterWorkerContinuation(FlowCollector emitter, Continuation $completion) {
        // $completion is the caller's continuation, which receives emit's final result.
        super($completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object so it can continue from the saved label instead of
        // starting again.
        return this.emitter.emit(null, this);
    }
}
