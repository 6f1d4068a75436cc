/*
 * Holds the suspended state of an emitting target's emit call, so that the coroutine machinery can
 * resume it with a result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThresholdSuspendCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmittingTarget target;

    public ThresholdSuspendCall(EmittingTarget deNoiseTemplateEngine, Continuation suspendCallback) {
        super(suspendCallback);
        this.target = deNoiseTemplateEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this frame back into emit with a null value, so that emit sees the stored result
        // and marked label on re-entry.
        return this.target.emit(null, this);
    }
}
