/*
 * Single-argument function whose behavior depends on the variant byte. Variant 0 takes a Context
 * and builds a TextureView, registering the renderer as its surface listener. It also starts a new
 * render thread and stores a Handler on that thread's Looper in the renderer. Any other variant
 * expects an EmptyMarker32 and returns a RendererAction wrapping the same renderer. Each variant 0
 * call starts another thread and overwrites the renderer's thread and handler fields.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.TextureView;

public final class TextureViewFactory implements UnaryFunction {
    public final byte variant;
    public final GlTextureRenderer glTextureRenderer;

    public TextureViewFactory(GlTextureRenderer glTextureRenderer, byte b) {
        this.variant = b;
        this.glTextureRenderer = glTextureRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        GlTextureRenderer glTextureRenderer = this.glTextureRenderer;
        switch (this.variant) {
            case 0:
                Context context = (Context) obj;
                // A null context throws NullPointerException here, before any thread starts.
                context.getClass();
                TextureView textureView = new TextureView(context);
                textureView.setSurfaceTextureListener(glTextureRenderer);
                (glTextureRenderer.renderThread = new HandlerThread("LutGLRenderThread")).start();
                HandlerThread renderThread = glTextureRenderer.renderThread;
                // The thread must be started first; getLooper then waits until its Looper exists
                // instead of returning null.
                Looper looper = renderThread.getLooper();
                glTextureRenderer.renderHandler = new Handler(looper);
                return textureView;
            default:
                ((EmptyMarker32) obj).getClass();
                return new RendererAction(glTextureRenderer, (byte) 8);
        }
    }
}
