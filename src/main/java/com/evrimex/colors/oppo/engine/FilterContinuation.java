/*
 * Holds the saved state of one suspended FrameProcessor.process call; on resume it records the
 * result, sets the sign bit of bits and calls process again, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public FloatRect2 rect;
    public int label;
    public int index;
    public Object result;
    public Object[] slots;
    public int bits;
    public final FrameProcessor frame;

    public FilterContinuation(FrameProcessor frameProcessor, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.frame = frameProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.bits |= Integer.MIN_VALUE;
        return this.frame.process(null, this);
    }
}
