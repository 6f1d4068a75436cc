/*
 * Continuation that resumes RenderTask.execute: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls execute again with null and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class RenderContinuation extends SuspendStep {
    public Object result;
    public final RenderTask task;
    public int label;

    public RenderContinuation(RenderTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(null, this);
    }
}
