/*
 * Keeps the suspended state of ContextTasks.execute between resumptions: its fields hold that
 * call's values, and invokeSuspend stores the resumed result, sets the top bit of state, and
 * re-enters execute with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public ContextWrapper2 context;
    public HttpClient client;
    public ValueHolder2 detector, engine, estimator;
    public Object result;
    public int state;

    public ContextContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override  // com.evrimex.colors.oppo.engine.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return ContextTasks.execute(null, null, null, null, this);
    }
}
