/*
 * Holds the state that awaitFactor keeps across a suspension: an int, a controller, a list and a
 * collector, with the resumed value in result and the resume state in label.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FactorContinuation extends ContinuationImpl {
    public int savedInt;
    public CaptureController savedController;
    public List savedList;
    public ResultCollector savedCollector;
    public Object result;
    public int label;
    public final CaptureController controller;

    public FactorContinuation(CaptureController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call below as a resumption, following the Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitFactor(null, 0, null, this);
    }
}
