/*
 * Resumes ColorPickFlow.pickColor as a Kotlin coroutine continuation: invokeSuspend stores the
 * delivered result, sets the top bit of label and calls pickColor again with this object as its
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickColorContinuation extends ContinuationImpl {
    public int label;
    public Object spilledObject;
    public String spilledText;
    public String spilledOtherText;
    public Object spilledOtherObject;
    public Object result;

    public PickColorContinuation(Continuation callback) {
        super(callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        // Every argument is passed as null, so this object is what carries the stored result and
        // label into the call.
        return ColorPickFlow.pickColor(null, null, null, null, null, null, this);
    }
}
