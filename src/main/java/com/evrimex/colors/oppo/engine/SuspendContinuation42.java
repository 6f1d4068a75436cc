/*
 * Coroutine continuation for a suspending call to ChannelSenderKt.anamorphicCodec. On resume it
 * stores the result, sets the sign bit of label to flag the resumption, and re-enters that
 * function with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation42 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation42(ContinuationImpl continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelSenderKt.anamorphicCodec(null, this);
    }
}
