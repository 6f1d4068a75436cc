/*
 * Resumes a suspended ConfigHolder2.anamorphicCell call. It records the resumed value, sets the
 * highest bit of state, and re-enters anamorphicCell with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public final ConfigHolder2 holder;
    public Object result;
    public int state;

    public DelayedContinuation(ConfigHolder2 holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit while keeping the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.holder.anamorphicCell(0, this);
    }
}
