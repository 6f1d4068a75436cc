/*
 * Coroutine frame for CaptureController.awaitChannel. awaitChannel fills savedController and label
 * before it suspends. When the coroutine resumes, invokeSuspend stores the resumed value and marks
 * the label, then calls awaitChannel with this frame so it continues from the saved point.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Frame kept across a suspension of awaitChannel, holding the saved controller and the resume
 * result.
 */
public final class AwaitChannelContinuation extends ContinuationImpl {
    public CaptureController savedController;
    public Object result;
    public int label;
    public final CaptureController controller;

    public AwaitChannelContinuation(CaptureController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number survives: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // The frame is the only argument, and its marked label tells awaitChannel this is a resume
        // of this frame rather than a new call.
        return this.controller.awaitChannel(this);
    }
}
