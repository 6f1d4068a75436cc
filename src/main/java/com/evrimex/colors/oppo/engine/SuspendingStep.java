/*
 * Continuation frame for LutRepository.load. Resuming it stores the result, marks the label and
 * calls load again with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final LutRepository repository;

    public SuspendingStep(LutRepository lutRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lutRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.repository.load(null, this);
        // If load suspends again, the marker is passed up unchanged; otherwise the value is boxed
        // before it is returned.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        object = ResultBoxes.box(object);
        return object;
    }
}
