/*
 * Coroutine frame that stores the resumed result and calls ProcessingChannel.collect again,
 * passing itself so the suspended collect can continue from its saved label.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttenuationContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProcessingChannel channel;

    public AttenuationContinuation4(ProcessingChannel channel, CompletionHandle completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on the label so collect can tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.channel.collect(null, this);
    }
}
