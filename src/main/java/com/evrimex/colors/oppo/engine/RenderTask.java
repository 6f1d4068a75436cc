/*
 * Runnable that holds a one-byte code, a target object and a width/height pair. When it runs, it
 * switches on the code to apply that size to the target in one of five ways.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;
import android.view.TextureView;

import renrevik.ui.image.tyndall.ui.TyndallTextureView;

public final class RenderTask implements Runnable {
    public final byte code;
    public final Object target;
    public final int first;
    public final int second;

    public RenderTask(byte code, int first, int second, Object target) {
        this.code = code;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the other constructor, but takes its parameters in a different order
     * and requires a TextureView target.
     */
    public RenderTask(int first, int second, TextureView textureView, byte code) {
        this.code = code;
        this.first = first;
        this.second = second;
        this.target = textureView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        int first = this.first;
        int second = this.second;
        // Code 0 redraws a glass view, codes 1 and 2 forward the size to a listener, code 3
        // updates a viewport, and any other code treats the target as a TyndallTextureView. A code
        // that does not match the target's type throws ClassCastException.
        switch (this.code) {
            case 0:
                LiquidGlassView liquidGlassView = (LiquidGlassView) target;
                // Sets the viewport to the full new size before drawing, so the frame covers the
                // resized surface; GLES20 calls need a current GL context on this thread.
                GLES20.glViewport(0, 0, first, second);
                liquidGlassView.drawFrame();
                return;
            case 1:
                ((ProcessorListener) target).owner.sizeListener.onSizeChanged(first, second);
                return;
            case 2:
                ((CallbackRelay) target).delegate.sizeListener.onSizeChanged(first, second);
                return;
            case 3:
                ViewportState viewportState = (ViewportState) target;
                // Only a real change calls onSizeChanged: with state 100x50, input (100, 60) sets
                // the height and calls it once, while input (100, 50) calls nothing.
                boolean changed = false;
                if (viewportState.width != first) {
                    viewportState.width = first;
                    changed = true;
                }
                if (viewportState.height != second) {
                    viewportState.height = second;
                    changed = true;
                }
                if (changed) {
                    viewportState.onSizeChanged();
                    return;
                }
                return;
            default:
                TyndallTextureView.onSurfaceSizeChanged(first, second, (TyndallTextureView) target);
                return;
        }
    }
}
