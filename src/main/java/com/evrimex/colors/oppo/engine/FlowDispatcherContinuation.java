/*
 * The suspension frame of FlowDispatcher.run. It stores the value it is resumed with in result,
 * then re-enters run with itself, so the progress kept in label and result survives the
 * suspension.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowDispatcherContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher dispatcher;

    public FlowDispatcherContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling dispatcher.run again with a null first argument and this frame.
        return this.dispatcher.run(null, this);
    }
}
