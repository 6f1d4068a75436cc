/*
 * Suspension state for SafeFlow.emit, matching EmitResumeState: it stores the resumed result and a
 * label, and on resumption re-enters emit with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResumeStateB extends ContinuationImpl
{
    public Object result;
    public final SafeFlow flow;
    public int label;

    public EmitResumeStateB(SafeFlow instance, Continuation completion)
    {
        super(completion);

        this.flow = instance;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so the OR sets only bit 31 and keeps label's lower
        // bits.
        this.label |= -2147483648;
        return this.flow.emit(null, this);
    }
}
