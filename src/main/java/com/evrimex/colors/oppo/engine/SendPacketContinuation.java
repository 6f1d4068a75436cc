/*
 * Holds the state that ChannelSenderKt.sendPacket keeps between suspensions, following the usual
 * Kotlin coroutine state-machine layout. The label selects the resume point, and the public fields
 * carry values across each suspension.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendPacketContinuation extends ContinuationImpl {
    /**
     * The value or failure passed in on resumption, for sendPacket to read once it re-enters.
     */
    public Object result;
    public int label;
    public ThrowOnTrueEmitter emitter;
    public ValueHolder2 holder;

    public SendPacketContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumption, then re-enters sendPacket with null arguments
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return ChannelSenderKt.sendPacket(null, null, this);
    }
}
