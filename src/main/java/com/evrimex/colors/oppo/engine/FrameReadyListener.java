/*
 * Sets the renderer's frameReady flag to true whenever the SurfaceTexture reports an available
 * frame, without reading the texture itself.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.SurfaceTexture;

public final class FrameReadyListener implements SurfaceTexture.OnFrameAvailableListener {

    public final SceneRenderer renderer;

    public FrameReadyListener(SceneRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        this.renderer.frameReady.set(true);
    }
}
