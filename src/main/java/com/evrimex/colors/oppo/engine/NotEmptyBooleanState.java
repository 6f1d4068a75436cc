/*
 * Holds the suspended state of a flow collector's emit call, so that the coroutine machinery can
 * resume it with a result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotEmptyBooleanState extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flowCollector;

    public NotEmptyBooleanState(FlowCollector flowCollector, Continuation suspendCallback) {
        super(suspendCallback);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this frame back into emit with a null value, so that on re-entry emit sees the
        // stored result and the marked label.
        return this.flowCollector.emit(null, this);
    }
}
