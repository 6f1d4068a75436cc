/*
 * Frame for SuspendScope.resume. A resumption stores the result, sets the top bit of state and
 * calls resume again with a null first argument, 0 and this same object, which holds what resume
 * keeps between suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendScopeContinuation extends ContinuationImpl {
    public String label;
    public Object result;
    public int state;
    public final SuspendScope scope;

    public SuspendScopeContinuation(SuspendScope scope, ContinuationImpl completion) {
        // The completion receives resume's final outcome.
        super(completion);
        this.scope = scope;
    }

    /**
     * Stores the result and sets the sign bit of state before re-entering scope.resume with this
     * same continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.scope.resume(null, 0, this);
    }
}
