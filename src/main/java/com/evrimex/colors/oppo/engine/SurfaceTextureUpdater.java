/*
 * Listens for new SurfaceTexture frames and posts itself to a Handler for each callback, so that
 * the handler's thread calls updateTexImage on the stored texture.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

import androidx.annotation.NonNull;

// SurfaceTexture 帧更新回调：在 Handler 上异步调 updateTexImage
public final class SurfaceTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EMPTY_INTS = {};

    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;
    public SurfaceTexture surfaceTexture;
    public final int[] textureId;

    @NonNull
    public final Handler handler;

    public SurfaceTextureUpdater(@NonNull Handler handler) {
        this.handler = handler;
        this.textureId = new int[1];
    }

    @Override
    public void run() {
        SurfaceTexture texture = this.surfaceTexture;
        // Nothing happens until surfaceTexture is assigned; updateTexImage needs the texture's GL
        // context current on the handler's thread, and any RuntimeException it throws is dropped.
        if (texture != null) {
            try {
                texture.updateTexImage();
            } catch (RuntimeException e) {
                // ignore
            }
        }
    }

    @Override
    public void onFrameAvailable(@NonNull SurfaceTexture surfaceTexture) {
        // The callback argument is ignored, and run reads the field instead.
        handler.post(this);
    }
}
