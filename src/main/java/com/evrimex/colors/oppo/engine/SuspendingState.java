/*
 * Continuation object that keeps a state holder, a float holder, an amount, the last result and a
 * state word between suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingState extends ContinuationImpl {
    public StateHolder stateHolder;
    public FloatHolder floatHolder;
    public float amount;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of state while keeping its lower bits, then re-enters
        // AttenuationUtils.attenuate with this object as the continuation and null or zero
        // arguments.
        this.state |= Integer.MIN_VALUE;
        return AttenuationUtils.attenuate(null, 0.0f, null, null, null, this);
    }

    public SuspendingState(Continuation completion) {
        super(completion);
    }
}
