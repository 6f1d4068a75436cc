/*
 * Resumption frame for holder.delay. On resume it saves the result and sets label's top bit. It
 * then calls delay again with 0L and itself, so delay must read its progress from these fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DelayHolder holder;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.holder.delay(0L, this);
    }

    public DelayContinuation(DelayHolder holder, Continuation engine) {
        super(engine);
        this.holder = holder;
    }

}
