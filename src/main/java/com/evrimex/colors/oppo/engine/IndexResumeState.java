/*
 * Suspension state for IndexEmitter.emit: it stores the resumed result and a label, and on
 * resumption re-enters emit with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexResumeState extends ContinuationImpl
{
    public Object result;
    public final IndexEmitter emitter;
    public int label;

    public IndexResumeState(IndexEmitter instance, Continuation completion)
    {
        super(completion);

        this.emitter = instance;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so the OR sets only bit 31 and keeps label's lower
        // bits.
        this.label |= -2147483648;
        return this.emitter.emit(null, this);
    }
}
