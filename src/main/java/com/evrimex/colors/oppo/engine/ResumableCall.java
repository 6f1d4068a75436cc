package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public final SuspendDispatcher dispatcher;
    public Object state;
    public int stateFlags;

    public ResumableCall(SuspendDispatcher imageTransform, ResumeCallback resumeCallback) {
        this.dispatcher = imageTransform;
        super(resumeCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The sign bit marks this frame as resumed before the dispatcher is re-entered with it.
        // The resumed result is kept in state.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
