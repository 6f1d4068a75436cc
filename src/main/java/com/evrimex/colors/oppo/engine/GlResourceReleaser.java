/*
 * A Runnable that releases the graphics resources of a LiquidGlassView, with kind choosing how. 0
 * calls releaseGl then releaseAll, 1 calls releaseAll alone, and any other value directly tears
 * down the textures, renderer, blur pipeline, grid, EGL surface and EGL core. The GL and EGL calls
 * act on the context current on the running thread.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

public final class GlResourceReleaser implements Runnable {
    public final byte kind;
    public final LiquidGlassView view;

    public GlResourceReleaser(LiquidGlassView liquidGlassView, byte b) {
        this.kind = b;
        this.view = liquidGlassView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        LiquidGlassView liquidGlassView = this.view;
        switch (b) {
            case 0:
                liquidGlassView.releaseGl();
                liquidGlassView.releaseAll();
                return;
            case 1:
                liquidGlassView.releaseAll();
                return;
            default:
                int i = liquidGlassView.frameTexture;
                // A texture name is deleted only when positive and is then zeroed, so a second run
                // does not delete the same name again.
                if (i > 0) {
                    GLES20.glDeleteTextures(1, new int[]{i}, 0);
                    liquidGlassView.frameTexture = 0;
                }
                int i2 = liquidGlassView.textureIndex;
                if (i2 > 0) {
                    GLES20.glDeleteTextures(1, new int[]{i2}, 0);
                    liquidGlassView.textureIndex = 0;
                }
                LiquidGlassRenderer liquidGlassRenderer = liquidGlassView.renderer;
                if (liquidGlassRenderer != null) {
                    liquidGlassRenderer.program.delete();
                    liquidGlassRenderer.quad.release();
                }
                liquidGlassView.renderer = null;
                BlurPipeline blurPipeline = liquidGlassView.blurPipeline;
                if (blurPipeline != null) {
                    blurPipeline.releaseArray();
                }
                liquidGlassView.blurPipeline = null;
                liquidGlassView.grid = null;
                EGLSurface eGLSurface = liquidGlassView.surface;
                // The surface is destroyed with the display held by eglCore, so this must happen
                // before eglCore is released and nulled below; EGL_NO_SURFACE is skipped.
                if (eGLSurface != null && liquidGlassView.eglCore != null && eGLSurface != EGL14.EGL_NO_SURFACE) {
                    EglCore eglCore = liquidGlassView.eglCore;
                    if (eglCore != null) {
                        EGL14.eglDestroySurface(eglCore.display, eGLSurface);
                    }
                }
                liquidGlassView.surface = null;
                EglCore eglCore2 = liquidGlassView.eglCore;
                if (eglCore2 != null) {
                    eglCore2.releaseBinder();
                }
                liquidGlassView.eglCore = null;
                return;
        }
    }
}
