/*
 * Runnable that builds the EGL context and window surface for a LiquidGlassView on whichever
 * thread runs it, then creates the renderer and blur pipeline, sets the viewport and starts
 * rendering. It writes every result straight into the view's fields. The GL setup after surface
 * creation depends on the surface having first been handed to eglCore.setSurface.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/**
 * EGL Window Surface 创建与 GL 初始化任务
 */
public final class EglWindowSetupTask implements Runnable {
  public final LiquidGlassView view;
  public final SurfaceTexture surfaceTexture;
  public final int width;
  public final int height;

  public EglWindowSetupTask(LiquidGlassView view, SurfaceTexture surfaceTexture, int width, int height) {
    this.view = view;
    this.surfaceTexture = surfaceTexture;
    this.width = width;
    this.height = height;
  }

  @Override
  public void run() {
    // 创建 EGLCore
    view.eglCore = new EglCore();

    // 创建 WindowSurface
    int[] surfaceAttribs = {EGL14.EGL_NONE};
    EGLSurface surface = EGL14.eglCreateWindowSurface(
        view.eglCore.display, view.eglCore.config, this.surfaceTexture, surfaceAttribs, 0);
    EglCore.checkEglError("eglCreateWindowSurface");
    // A failed surface reports an error and returns before renderer and blurPipeline are created,
    // so those view fields stay unset.
    if (surface == null || surface.equals(EGL14.EGL_NO_SURFACE)) {
      IllegalStateExceptions.reportError("创建 Window Surface 失败");
      return;
    }
    view.eglSurface = surface;
    view.eglCore.setSurface(surface);

    // 初始化 GL 资源
    view.renderer = new LiquidGlassRenderer();
    view.blurPipeline = new BlurPipeline();
    // The viewport uses the size captured at construction, not a size read back from the surface.
    GLES20.glViewport(0, 0, width, height);

    view.setupGl();
    view.startRendering();
  }
}
