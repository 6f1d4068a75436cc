/*
 * Suspension frame for a ContentRepository.fetch call: it keeps the repository, and when resumed
 * stores the result, sets label's sign bit and calls fetch again with null and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateFlowContinuation extends ContinuationImpl {
    public final ContentRepository repository;
    public Object result;
    public int label;

    public StateFlowContinuation(ContentRepository contentRepository, Continuation frame) {
        super(frame);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
