/*
 * Continuation frame for a suspend dispatch call: on resume it stores the result and sets the sign
 * bit of stateFlags, then calls dispatch again with itself so that dispatch can pick up where it
 * left off.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationImpl {
    public final SuspendDispatcher dispatcher;
    public Object state;
    public int stateFlags;

    public ResumableCall(SuspendDispatcher imageTransform, Continuation resumeCallback) {
        super(resumeCallback);
        this.dispatcher = imageTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The sign bit lets dispatch tell a resumption apart from a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
