/*
 * Coroutine continuation that keeps the value it was resumed with in result and sets the sign bit
 * of label. It then calls CollectorSupport.collect again, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EngineContinuation2 extends ContinuationImpl {
    public int label;

    public Object result;

    public EngineContinuation2(ContinuationImpl engine) {
        super(engine);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CollectorSupport.collect(null, null, null, this);
    }
}
