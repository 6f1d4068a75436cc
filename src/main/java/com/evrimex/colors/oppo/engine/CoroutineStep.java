/*
 * Continuation frame for ChannelSenderKt.sendSuspend. On resume it saves the result, marks label
 * and calls sendSuspend again with itself, so that method continues from this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStep extends ContinuationImpl {
    public FloatHolder holder;
    public Object result;
    public int label;

    @Override // com.evrimex.colors.oppo.engine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return ChannelSenderKt.sendSuspend(null, 0.0f, this);
    }

    public CoroutineStep(Continuation continuation) {
        super(continuation);
    }
}
