package com.evrimex.colors.oppo.engine;

public final class SuspendContinuation27 extends ContinuationFrame {
    public Object result;
    public int label;
    public final PictureLayerRenderer renderer;

    public SuspendContinuation27(PictureLayerRenderer pictureLayerRenderer, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.renderer = pictureLayerRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters render with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.renderer.render(null, this);
    }
}
