/*
 * Forwards TextureView surface events to three callbacks: one that takes a Surface or null, one
 * that takes width and height, and a ready callback with no arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public final class SurfaceCallbackAdapter implements TextureView.SurfaceTextureListener {
    public final UnaryFunction surfaceAction;
    public final BinaryLambda sizeAction;
    public final Supplier2 readyAction;

    public SurfaceCallbackAdapter(UnaryFunction unaryFunction, BinaryLambda binaryLambda, Supplier2 supplier2) {
        this.surfaceAction = unaryFunction;
        this.sizeAction = binaryLambda;
        this.readyAction = supplier2;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        surfaceTexture.getClass();
        // A new Surface wraps the texture each time it becomes available, and the calls run in
        // order: surface, then size, then ready.
        this.surfaceAction.invoke(new Surface(surfaceTexture));
        this.sizeAction.invoke(i, i2);
        this.readyAction.invoke();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
        // Passing null tells the surface consumer the surface is gone; returning true lets
        // TextureView release the SurfaceTexture itself.
        this.surfaceAction.invoke(null);
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        surfaceTexture.getClass();
        // A resize repeats the size and ready calls without creating a new Surface.
        this.sizeAction.invoke(i, i2);
        this.readyAction.invoke();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
    }
}
