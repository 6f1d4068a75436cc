package com.evrimex.colors.oppo.engine;

public final class ResumableContinuation3
extends ContinuationFrame {
    public Object result;
    public int label;

    public ResumableContinuation3(ContinuationFrame continuationFrame) {
        super(continuationFrame);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells process that this frame is resuming with result.
        this.label |= Integer.MIN_VALUE;
        return LottieCompositionUtils.process(null, null, this);
    }
}
