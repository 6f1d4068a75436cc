/*
 * Holds one suspend call's state for Density2: the channel, an inner continuation, the last result
 * and a label. On resume, invokeSuspend stores the result and calls density.invoke again with this
 * object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation48 extends ResumableContinuation {
    public ChannelSource channel;
    public final Density2 density;
    public ArityContinuation continuation;
    public Object result;
    public int label;

    public SuspendContinuation48(Density2 density2, Continuation completion) {
        super(completion);
        this.density = density2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so invoke can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.density.invoke(null, null, this);
    }
}
