/*
 * Holds the suspended state of AttenuationFilter.execute between resumptions. invokeSuspend stores
 * the resumed value, sets the top bit of resultBits and re-enters execute with this continuation,
 * passing null and zero for the other arguments.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public AttenuationFilter filter;
    public ValueHolder2 holder;
    public DetectorState state;
    public ValueHolder2 secondHolder;
    public Object result;
    public int resultBits;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= 0x80000000;
        return AttenuationFilter.execute(null, null, null, null, 0L, this);
    }
}
