/*
 * Runnable that carries a GL surface view, a Surface and a size, and later forwards them to one of
 * two static surface-view calls.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;

public final class SurfaceDrawTask implements Runnable {
    public final byte mode;
    public final MyStaticGLSurfaceView surfaceView;
    public final int width;
    public final int height;
    public final Surface surface;

    public SurfaceDrawTask(MyStaticGLSurfaceView surfaceView, int width, int height, Surface surface) {
        // The constructor taking width and height first sets mode 0, which runs attachSurface.
        this.mode = 0;
        this.surfaceView = surfaceView;
        this.width = width;
        this.height = height;
        this.surface = surface;
    }

    public SurfaceDrawTask(MyStaticGLSurfaceView surfaceView, Surface surface, int width, int height) {
        // The constructor taking the surface first sets mode 1, which runs resizeSurface. Only the
        // argument order tells the two constructors apart.
        this.mode = 1;
        this.surfaceView = surfaceView;
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The constructor that was used decides which surface call runs
        switch (this.mode) {
            case 0:
                MyStaticGLSurfaceView.attachSurface(this.surfaceView, this.width, this.height, this.surface);
                return;
            default:
                MyStaticGLSurfaceView.resizeSurface(this.surfaceView, this.width, this.height, this.surface);
                return;
        }
    }
}
