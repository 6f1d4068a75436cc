/*
 * Continuation for IndexLoader.resume that saves the resumed result in its own field and then
 * re-enters resume with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexLoader index;

    public SuspendContinuation13(IndexLoader residualIndex, Continuation continuation) {
        super(continuation);
        this.index = residualIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing Integer.MIN_VALUE sets only the sign bit of label and leaves its lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return index.resume(null, this);
    }
}
