/*
 * Continuation object for a suspending GestureDispatcher call; each resume re-enters the delegate
 * with this same instance.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnamorphicContinuation2 extends ContinuationImpl {
    public Object sine;
    public int amplitude;
    public final GestureDispatcher delegate;

    public AnamorphicContinuation2(GestureDispatcher gestureDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = gestureDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sine = obj;
        // ORing sets the sign bit of amplitude and keeps its lower bits intact.
        this.amplitude |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
