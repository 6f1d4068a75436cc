/*
 * Resumption frame for the owner's poll: when resumed, it stores the incoming result, flags its
 * label and calls poll again with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

public final class AttenuationContinuation extends ResumableFrame {

    public final BinderHolder2 owner;
    public Object result;
    public int label;
    public short flags;
    public PollContext context;

    public AttenuationContinuation(BinderHolder2 liveData, ResumableFrame continuation) {
        super(continuation);

        this.owner = liveData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(0L, this);

    }
}
