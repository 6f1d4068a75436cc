/*
 * Continuation frame for PagRepository.load. Its fields keep the request, constants, values and
 * label across suspension points.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation51 extends ContinuationImpl {
    public ImageRequest request;
    public Object savedObject;
    public ConstantsHolder4 constants;
    public ValueHolder2 firstValue;
    public ValueHolder2 secondValue;
    public ValueHolder2 thirdValue;
    public ValueHolder2 fourthValue;
    public Object result;
    public int label;
    public final PagRepository repository;

    public SuspendContinuation51(PagRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets load tell a resumed call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with this frame as its continuation and all four arguments passed as
        // null.
        return this.repository.load(null, null, null, null, this);
    }
}
