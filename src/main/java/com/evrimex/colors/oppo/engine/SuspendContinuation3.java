/*
 * Continuation for a suspending call made through ContinuationDispatcher. When resumed,
 * invokeSuspend saves the incoming result and sets the top bit of label while keeping its lower
 * bits. It then calls dispatch again with a null first argument and this continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationDispatcher dispatcher;

    public SuspendContinuation3(ContinuationDispatcher continuationDispatcher, CoroutineContinuation continuation) {
        super(continuation);
        this.dispatcher = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
