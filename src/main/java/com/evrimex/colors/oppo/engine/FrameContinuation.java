/*
 * Continuation frame that resumes PagRepository.runBlock, holding the resumed value, a label and
 * fields that runBlock can read back from this object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FrameContinuation extends ContinuationImpl {
    public ValueTable table;
    public ImageRequest image;
    public Object result;
    public RequestOptions options;
    public ConstantsHolder4 constants;
    public int index;
    public Object data;
    public int label;
    public final PagRepository repository;

    public FrameContinuation(PagRepository pagRepository, Continuation suspendFrame) {
        super(suspendFrame);
        this.repository = pagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored and the sign bit of label is set before re-entering
        // runBlock. runBlock is given this frame, so it can read data and label from it despite
        // the null arguments.
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.runBlock(null, null, null, null, null, this);
    }
}
