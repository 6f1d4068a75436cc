/*
 * Resumes FrameViewer.frameAccumulator after a suspension. invokeSuspend stores the resumed value
 * in result, marks the label, and calls frameAccumulator again with this same object, whose L$0,
 * L$1 and label carry the saved state back in.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation for FrameViewer.frameAccumulator. */
public final class FrameAccumulatorContinuation extends ContinuationImpl {
    /**
     * These hold the FrameState values that frameAccumulator keeps across a suspension.
     */
    public FrameState L$0;
    public FrameState L$1;
    public Object result;
    public int label;
    public final FrameViewer frameViewer;

    /**
     * completion is the caller's continuation, which receives frameAccumulator's final value.
     */
    public FrameAccumulatorContinuation(FrameViewer frameViewer, Continuation completion) {
        super(completion);
        this.frameViewer = frameViewer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption; the lower bits still hold the state label.
        this.label |= Integer.MIN_VALUE;
        return this.frameViewer.frameAccumulator(this);
    }
}
