/*
 * Frame for SuspendWorker.execute. Each resumption saves the result, flags label and calls execute
 * again with 0 and this object, which keeps execute's state between suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendWorker worker;

    public SuspendWorkerContinuation(SuspendWorker worker, Continuation collector) {
        // The collector argument becomes the completion that receives execute's final result.
        super(collector);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit in label before execute is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.execute(0, this);
    }
}
