/*
 * Coroutine continuation frame for TransmittanceIndex.resume: it stores the resumed result and
 * re-enters resume with itself as the frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IndexedContinuation extends ContinuationImpl {
    public final TransmittanceIndex index;
    public int label;
    public Object result;

    public IndexedContinuation(TransmittanceIndex index, Continuation continuation) {
        super(continuation);
        this.index = index;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.index.resume(null, this);
    }
}
