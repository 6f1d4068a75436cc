/*
 * Resumption frame for runner.runSuspend. invokeSuspend stores the result and sets label's top
 * bit. It then calls runSuspend again with a null first argument and itself, so the call resumes
 * from the state held in these fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSuspendContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final CoroutineRunner runner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.runner.runSuspend(null, this);
    }

    public RunSuspendContinuation(CoroutineRunner runner, Continuation collector) {
        super(collector);
        this.runner = runner;
    }

}
