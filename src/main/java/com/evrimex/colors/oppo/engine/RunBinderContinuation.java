/*
 * Suspension frame for BitmapConverter.runBinder. L$0 and L$1 keep its FrameData and Tracker while
 * it is suspended, and label marks where it stopped. invokeSuspend stores the resumed value in
 * result and then re-enters runBinder with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the saved locals and resume state of runBinder between suspensions.
 */
public final class RunBinderContinuation extends ContinuationImpl {
    public FrameData L$0;
    public Tracker L$1;
    public Object result;
    public int label;

    public RunBinderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label is set before re-entering runBinder with this frame.
        this.label |= 0x80000000;
        return BitmapConverter.runBinder(null, null, this);
    }
}
