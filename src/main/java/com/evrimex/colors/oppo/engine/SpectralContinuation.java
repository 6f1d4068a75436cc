/*
 * Continuation object for a suspending emit on a SignalEmitter; it records the resume value and
 * re-enters that emit when resumed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SpectralContinuation extends ContinuationImpl {
    public final SignalEmitter emitter;
    public Object result;
    public int label;

    public SpectralContinuation(SignalEmitter emitter, Continuation continuationcontext) {
        super(continuationcontext);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this continuation as resumed.
        this.label |= -2147483648;
        return this.emitter.emit(null, this);
    }
}
