/*
 * Holds the suspended state of ContinuationRunner.run: on resume, invokeSuspend stores the result,
 * sets the sign bit of label and calls run again with this continuation, so run reads its state
 * from these fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCollector extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContinuationRunner runner;

    public SuspendingCollector(ContinuationRunner continuationRunner, Continuation continuation) {
        super(continuation);
        this.runner = continuationRunner;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(null, this);
    }
}
