/*
 * Keeps the suspended state of PagRepository.load as a Kotlin continuation: the request, the last
 * result and a state word. When the continuation is resumed, it calls load again with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DetectorContinuation extends ContinuationImpl {
    public ImageRequest2 request;
    public Object result;
    public int state;
    public final PagRepository repository;

    public DetectorContinuation(PagRepository pagRepository, Continuation continuation) {
        super(continuation);
        this.repository = pagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the existing state bits, and load is then called with a
        // null request and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
