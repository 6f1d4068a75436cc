/*
 * A Kotlin coroutine continuation frame that, when resumed, stores the result and calls
 * PagAssetRepository.fetch again with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PagAssetRepository repository;

    public FetchContinuation(PagAssetRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.repository.fetch(this);
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller stays suspended. Any
        // other result is wrapped in a ResultWrapper.
        return fetched == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetched : new ResultWrapper(fetched);
    }
}
