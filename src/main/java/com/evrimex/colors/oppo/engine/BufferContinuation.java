package com.evrimex.colors.oppo.engine;

/**
 * Holds the resume state of runBuffer between suspensions.
 */
public final class BufferContinuation extends SuspendContinuation {
    public Object result;
    public int label;

    public BufferContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label is set before re-entering runBuffer.
        this.label |= 0x80000000;
        return BitmapConverter.runBuffer(null, this);
    }
}
