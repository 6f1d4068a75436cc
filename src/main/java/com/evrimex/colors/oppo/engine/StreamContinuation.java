/*
 * Continuation for ChannelSenderKt.sendValue: on resume it stores the result, sets the sign bit of
 * state and calls sendValue again, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamContinuation extends ContinuationImpl {
    public FloatHolder floatHolder;
    public Object input;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit lets the callee tell a resumption apart from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return ChannelSenderKt.sendValue(null, 0.0f, null, this);
    }

    public StreamContinuation(Continuation completion) {
        super(completion);
    }
}
