/*
 * Runs a renderer step queued onto the GL thread of a BeautySurfaceView: kind 0 releases the
 * renderer, and every other kind resets its state to BeautyMode.None.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyMode;

public final class RendererTask implements Runnable {
    public final byte kind;
    public final BeautySurfaceView raster;

    public RendererTask(BeautySurfaceView raster, byte kind) {
        this.kind = kind;
        this.raster = raster;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.raster.renderer.release();
                return;
            default:
                this.raster.renderer.updateState(new BeautyMode.None(false, false, 3, null));
                return;
        }
    }
}
