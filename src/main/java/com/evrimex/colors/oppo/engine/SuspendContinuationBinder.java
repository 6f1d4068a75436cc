/*
 * Continuation for ContentRepository.query. On resume it saves the result, sets the sign bit of
 * stateBits to mark the resume, and calls query again with a null first argument and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationBinder extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final ContentRepository repository;

    public SuspendContinuationBinder(ContentRepository repository, ContinuationImpl next) {
        super(next);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.stateBits |= Integer.MIN_VALUE;
        // Whatever query returns, including a suspension marker, goes straight back to the
        // coroutine machinery.
        return this.repository.query(null, this);
    }
}
