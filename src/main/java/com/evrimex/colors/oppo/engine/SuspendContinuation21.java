/*
 * Holds the suspend state for FlowDispatcher.execute: the value it is resumed with and a label,
 * and it passes itself back to execute on resumption.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation21 extends ContinuationImpl {
    public int label;
    public final FlowDispatcher dispatcher;
    public Object result;

    public SuspendContinuation21(FlowDispatcher flowDispatcher, Continuation interceptor) {
        super(interceptor);
        this.dispatcher = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin continuation convention for marking a
        // resumed call, so the callee can tell it apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.execute(null, this);
    }
}
