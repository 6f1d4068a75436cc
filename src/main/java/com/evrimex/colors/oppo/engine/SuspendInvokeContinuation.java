/*
 * Stores the state of a suspending call made through SuspendingInvoker: the value it resumes with,
 * a flow collector, an int state word and a saved state. On resumption it records the result and
 * re-enters owner.suspend, passing itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public FlowCollector collector;
    public int index;
    public int savedState;

    public final SuspendingInvoker owner;

    public SuspendInvokeContinuation(final SuspendingInvoker owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of the state word before re-entering, so owner.suspend can tell this
        // resumed continuation apart from a fresh call.
        this.index |= Integer.MIN_VALUE;
        return this.owner.suspend(null, this);
    }
}
