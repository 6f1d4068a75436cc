/*
 * Holds the paused state of a SuspendEmitter.emit call, meaning the value it was resumed with and
 * a state label. On resumption it calls emit again, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ListTransformState extends ContinuationImpl {
    public Object result;

    public int label;

    public final SuspendEmitter emitter;

    public ListTransformState(SuspendEmitter emitter2, Continuation completion) {
        super(completion);
        this.emitter = emitter2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; the resumed value is held in result.
        return this.emitter.emit(null, this);
    }
}
