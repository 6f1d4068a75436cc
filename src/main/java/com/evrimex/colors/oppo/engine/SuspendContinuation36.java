/*
 * Resumes a suspended SuspendBinder.execute call by storing the incoming result and calling
 * execute again with this continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation36 extends ArityContinuation {
    public Object result;
    public int label;
    public final SuspendBinder owner;

    public SuspendContinuation36(SuspendBinder suspendBinder, Continuation continuation) {
        super(continuation);
        this.owner = suspendBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells execute that it is being re-entered through this
        // continuation with a stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
