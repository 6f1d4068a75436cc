/*
 * Coroutine frame for CaptureController.awaitHolder. An int and an open resource are saved here
 * across a suspension. invokeSuspend records the resumed value, marks the label and calls
 * awaitHolder again with this frame, so it resumes from that state.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Frame kept across a suspension of awaitHolder, holding an int and an open resource.
 */
public final class AwaitHolderContinuation extends ContinuationImpl {
    public int savedInt;
    public AutoCloseable savedResource;
    public Object result;
    public int label;
    public final CaptureController controller;

    public AwaitHolderContinuation(CaptureController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number is kept.
        this.label |= Integer.MIN_VALUE;
        // The label in this frame identifies the suspension point to continue from.
        return this.controller.awaitHolder(0L, this);
    }
}
