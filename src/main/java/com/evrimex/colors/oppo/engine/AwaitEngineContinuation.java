/*
 * Coroutine frame for CaptureController.awaitEngine. Only the resumed value and the suspension
 * point survive a suspension. invokeSuspend stores the value, flags the label and re-enters
 * awaitEngine with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Frame kept across a suspension of awaitEngine; it saves only the result and state.
 */
public final class AwaitEngineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaptureController controller;

    public AwaitEngineContinuation(CaptureController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number is kept.
        this.label |= Integer.MIN_VALUE;
        // The marked label, not the integer argument, is what tells awaitEngine it is continuing
        // from a saved point.
        return this.controller.awaitEngine(0, this);
    }
}
