/*
 * Drives an ILutEngine from a GLSurfaceView's render callbacks, which run on the GL thread. On
 * both surface creation and resize it passes the events to the engine, uploads the source bitmap
 * again when there is one, syncs the LUT texture and asks for a redraw. Each frame draws through
 * the engine, then checks a shared boolean holder. While that holder reads false, it posts a
 * GlRunnable back to the view's UI thread.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import renrevik.ui.image.colors.lut.domain.engine.ILutEngine;

public final class LutSurfaceRenderer implements GLSurfaceView.Renderer {
    public final ILutEngine lutEngine;
    public final Bitmap sourceBitmap;
    public final GLSurfaceView surfaceView;
    public final ValueSetter valueSetter;

    public LutSurfaceRenderer(ILutEngine lutEngine, Bitmap bitmap, GLSurfaceView surfaceView, ValueSetter onFirstDraw) {
        this.lutEngine = lutEngine;
        this.sourceBitmap = bitmap;
        this.surfaceView = surfaceView;
        this.valueSetter = onFirstDraw;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.lutEngine.onSurfaceCreated_d1pmJ48();
        Bitmap bitmap = this.sourceBitmap;
        // A null or recycled bitmap is skipped, so the engine keeps whatever source it already
        // has.
        if (bitmap != null && !bitmap.isRecycled()) {
            this.lutEngine.setSourceBitmap_IoAF18A(this.sourceBitmap);
        }
        // This runs after the bitmap upload, so the texture is synced on a surface that already
        // has its source.
        this.lutEngine.syncLutTexture_d1pmJ48();
        this.surfaceView.requestRender();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.lutEngine.onSurfaceChanged_gIAlu_s(width, height);
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.lutEngine.setSourceBitmap_IoAF18A(this.sourceBitmap);
        }
        this.lutEngine.syncLutTexture_d1pmJ48();
        this.surfaceView.requestRender();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        this.lutEngine.drawProxyFrame_IoAF18A(null);
        // The check repeats on every frame and posts again each time the holder still reads false.
        ValueHolder4 valueHolder4 = this.valueSetter;
        if (!((Boolean) valueHolder4.getValue()).booleanValue()) {
            // post moves the work off the GL thread onto the view's UI thread.
            this.surfaceView.post(new GlRunnable(valueHolder4, (byte) 3));
        }
    }
}
