/*
 * Continuation for BitmapDecodeTask.execute. On resume it stores the value, sets the sign bit of
 * label and calls execute on its task again, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    public IndexedSegment segment;
    public Object result;
    public int label;
    public final BitmapDecodeTask task;

    public CoroutineStateMachine(BitmapDecodeTask bitmapDecodeTask, ContinuationImpl continuation) {
        super(continuation);
        this.task = bitmapDecodeTask;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
