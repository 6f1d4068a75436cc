/*
 * Holds the result and resume label for a suspended runBuffer call, and re-enters
 * BitmapConverter.runBuffer with itself when resumed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BufferContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public BufferContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering runBuffer.
        this.label |= 0x80000000;
        return BitmapConverter.runBuffer(null, this);
    }
}
