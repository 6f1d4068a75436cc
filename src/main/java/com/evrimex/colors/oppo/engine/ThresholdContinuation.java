/*
 * Coroutine continuation for a FlowCollector's emit, holding the resume label and the last result
 * between suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThresholdContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public ThresholdContinuation(FlowCollector thresholdEmitter, Continuation completion) {
        super(completion);
        this.this$0 = thresholdEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit, then calls emit again with a null value and this
        // continuation so that it resumes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
