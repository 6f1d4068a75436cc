/*
 * Suspension frame for BitmapConverter.runWorker. L$0, L$1 and I$0 keep its BlockData, Tracker and
 * an int while it is suspended, and label marks where it stopped. invokeSuspend stores the resumed
 * value in result and then re-enters runWorker with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the saved locals and resume state of runWorker between suspensions.
 */
public final class RunWorkerContinuation extends ContinuationImpl {
    public BlockData L$0;
    public Tracker L$1;
    public int I$0;
    public Object result;
    public int label;

    public RunWorkerContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label is set before re-entering runWorker with this frame.
        this.label |= 0x80000000;
        return BitmapConverter.runWorker(null, 0, this);
    }
}
