/*
 * Continuation frame for LutRepository.fetch: on resume it records the result, sets the resume
 * flag in label and calls fetch again with null arguments and itself. The suspension marker is
 * returned unchanged so the caller also suspends; any other result is boxed through ResultBoxes
 * before being returned.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LutRepository repository;

    public WrappingContinuation(LutRepository lutRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.repository.fetch(null, null, this);
        CoroutineState COROUTINE_SUSPENDED = CoroutineMarker.COROUTINE_SUSPENDED;
        if (fetched == COROUTINE_SUSPENDED) {
            return fetched;
        }
        return ResultBoxes.box(fetched);
    }
}
