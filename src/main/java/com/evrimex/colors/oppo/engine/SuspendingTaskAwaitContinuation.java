/*
 * Frame for SuspendingTask.execute. Each resumption stores the result, sets the top bit of
 * labelBits and calls execute again with null and this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingTaskAwaitContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SuspendingTask owner;

    public SuspendingTaskAwaitContinuation(SuspendingTask suspendingTask, CompletionCallback completion) {
        // The completion receives execute's final outcome.
        super(completion);
        this.owner = suspendingTask;
    }

    @Override // com.evrimex.colors.oppo.engine.CompletionCallback
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
