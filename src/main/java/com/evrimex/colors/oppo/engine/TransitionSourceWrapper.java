package com.evrimex.colors.oppo.engine;

/**
 * Passes getTransition straight to the wrapped TransitionSource, so that source can also be used
 * as an AnimationSource.
 */
public final class TransitionSourceWrapper implements AnimationSource, TransitionSource {
    public final TransitionSource raster;

    public TransitionSourceWrapper(TransitionSource raster) {
        this.raster = raster;
    }

    @Override
    public final AnimationObject getTransition() {
        return this.raster.getTransition();
    }
}
