package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps a suspending routine's progress across suspension, in its tracker, transform, pixel, pool,
 * label and result fields. invokeSuspend stores the value it resumes with, sets the sign bit of
 * label, and calls SuspendIntrinsics.resume again with this continuation as the only non-null
 * argument.
 */
public final class SuspendableContinuation extends ContinuationImpl {
    public StateTracker tracker;
    public ImageTransform transform;
    public PixelData pixels;
    public StringPool pool;
    public int label;
    public Object result;

    public SuspendableContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return SuspendIntrinsics.resume(null, null, null, this);
    }
}
