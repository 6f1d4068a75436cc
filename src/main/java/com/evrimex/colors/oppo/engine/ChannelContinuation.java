/*
 * Suspension state for ChannelStage.process that keeps a resume label and result, and on resume
 * re-enters process with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChannelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChannelStage channel;

    public ChannelContinuation(ChannelStage ch, Continuation col) {
        super(col);
        this.channel = ch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.channel.process(null, this);
    }
}
