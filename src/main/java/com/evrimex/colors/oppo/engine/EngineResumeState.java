/*
 * Frame that holds a tracker and a key across a suspended call to the owner's handle method. When
 * resumed, it stores the result, sets the sign bit of state and calls handle again, passing
 * itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EngineResumeState extends ContinuationImpl {
    public TrackerHolder tracker;
    public String key;
    public Object result;
    public int state;
    public final BlockHandler owner;

    public EngineResumeState(BlockHandler blockHandler, Continuation frame) {
        super(frame);
        this.owner = blockHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
