/*
 * A continuation frame for a suspending collect on ImageDataWrapper that re-enters flow.collect
 * with itself when resumed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {

    public final ImageDataWrapper flow;
    public Object result;
    public int label;

    public ResultContinuation(ImageDataWrapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows Kotlin's coroutine state-machine convention, letting
        // collect tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
