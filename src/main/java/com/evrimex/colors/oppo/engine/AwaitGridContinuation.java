/*
 * Coroutine frame for CaptureController.awaitGrid. The collector, list and int it saves persist
 * across a suspension. On resume, invokeSuspend records the result, flags the label and calls
 * awaitGrid with this frame, so it continues at the stored point.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Frame kept across a suspension of awaitGrid, holding a collector, a list and an int.
 */
public final class AwaitGridContinuation extends ContinuationImpl {
    public ResultCollector savedCollector;
    public List savedList;
    public int savedInt;
    public Object result;
    public int label;
    public final CaptureController controller;

    public AwaitGridContinuation(CaptureController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number is kept.
        this.label |= Integer.MIN_VALUE;
        // awaitGrid continues from savedCollector, savedList and savedInt rather than from the
        // arguments given here.
        return this.controller.awaitGrid(null, 0, 0, null, this);
    }
}
