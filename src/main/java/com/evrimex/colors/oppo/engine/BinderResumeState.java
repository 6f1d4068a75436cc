/*
 * Frame that holds the state of a suspended call to the owner's execute method. When resumed, it
 * stores the result, sets the resume flag in state and calls execute again, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BinderResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final ImageExportSuspendLambda owner;

    public BinderResumeState(ImageExportSuspendLambda imageExportSuspendLambda, Continuation callback) {
        super(callback);
        this.owner = imageExportSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
