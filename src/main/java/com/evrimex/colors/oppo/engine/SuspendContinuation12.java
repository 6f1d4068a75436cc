/*
 * Holds the resume state for one ValueEmitter.emit call. On resume it stores the result, sets the
 * sign bit of label and calls emit again with a null value and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public final ValueEmitter flow;

    public Object result;
    public int label;

    public SuspendContinuation12(ValueEmitter flow, Continuation collector) {
        super(collector);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The result is saved before re-entering emit, so emit can read it from this object.
        this.result = o;
        // Flags the call as resumed before emitting again.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
