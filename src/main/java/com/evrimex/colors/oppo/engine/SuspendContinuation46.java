/*
 * Continuation for PagAssetRepository.fetch: on resumption it stores the result and calls fetch
 * again with itself, passing the suspension marker through and boxing any finished value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation46 extends ContinuationImpl {

    public Object result;
    public final PagAssetRepository repository;
    public int label;

    public SuspendContinuation46(PagAssetRepository repository, ContinuationImpl EngineCursor) {
        super(EngineCursor);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetch that it is resuming, not starting.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.fetch(null, this);
        return outcome == CoroutineMarkers.COROUTINE_SUSPENDED ? outcome : ResultBoxes.box(outcome);
    }
}
