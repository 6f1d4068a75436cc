/*
 * Coroutine frame for CaptureController.awaitEstimator. savedLong, savedFlag and savedResource are
 * kept here while the coroutine is suspended. On resume, invokeSuspend records the result, marks
 * the label and calls awaitEstimator with this frame, so it picks up where it left off.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Frame kept across a suspension of awaitEstimator, holding a long, a flag and an open resource.
 */
public final class AwaitEstimatorContinuation extends ContinuationImpl {
    public long savedLong;
    public boolean savedFlag;
    public AutoCloseable savedResource;
    public Object result;
    public int label;
    public final CaptureController controller;

    public AwaitEstimatorContinuation(CaptureController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number is kept.
        this.label |= Integer.MIN_VALUE;
        // The saved long and flag in this frame carry the resumed state; the arguments given here
        // are not what it continues from.
        return this.controller.awaitEstimator(0L, false, this);
    }
}
