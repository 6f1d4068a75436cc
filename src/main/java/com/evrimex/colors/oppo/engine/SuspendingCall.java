/*
 * Serves as the continuation frame for a suspending function. When resumed, it stores the result,
 * flags its label and calls the function again with itself as the continuation, passing null as
 * the first argument.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingFunction newFunction;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the highest bit of the label to mark the resumption
        this.label |= -2147483648;
        return this.newFunction.invoke(null, this);
    }

    public SuspendingCall(SuspendingFunction function, Continuation completion) {
        super(completion);
        this.newFunction = function;
    }
}
