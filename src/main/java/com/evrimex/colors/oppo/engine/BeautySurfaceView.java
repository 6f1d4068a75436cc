/*
 * Hosts a BeautyRenderer in an OpenGL ES 3 surface that draws only on demand, and releases that
 * renderer on the GL thread before the view detaches. A task queued at construction sets the
 * renderer's state to BeautyMode.None.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import renrevik.ui.image.beauty.opengl.BeautyRenderer;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;

public final class BeautySurfaceView extends GLSurfaceView {
    public final BeautyRenderer renderer;

    public BeautySurfaceView(Context context, BeautyUiState.ImageState imageState, Bitmap bitmap) {
        super(context, null);
        setEGLContextClientVersion(3);
        BeautyRenderer beautyRenderer = new BeautyRenderer(context, imageState, bitmap);
        this.renderer = beautyRenderer;
        beautyRenderer.setOnRequestRender(new RenderRequestPacket(this, (byte) 7));
        setRenderer(beautyRenderer);
        // Mode 0 is RENDERMODE_WHEN_DIRTY, so frames are drawn only when a render is requested,
        // not continuously.
        setRenderMode(0);
        queueEvent(new RendererTask(this, (byte) 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        // The release runs on the GL thread, where the renderer's context is current. It is awaited
        // here, since the superclass ends that thread and drops the events still queued.
        FutureTask<Void> release = new FutureTask<>(new RendererTask(this, (byte) 0), null);
        queueEvent(release);
        try {
            release.get();
        } catch (ExecutionException e) {
            // A failure inside release is unwrapped and rethrown unchecked, so detaching stops
            // before the superclass runs.
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.onDetachedFromWindow();
    }

    public final void setOnBitmapUpdatedListener(BinaryLambda<? super Bitmap, ? super Boolean, UnitValue> listener) {
        this.renderer.setOnBitmapUpdated(listener);
    }
}
