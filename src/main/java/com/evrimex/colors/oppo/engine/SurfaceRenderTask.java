/*
 * Deferred action whose mode byte picks one of three jobs over generic fields. Mode 0 draws a GL
 * texture renderer when updateTexture reports a change. Mode 1 first handles a pending size change
 * by preparing the helper, storing the new surface size and resizing the GL context before
 * drawing, and otherwise behaves like mode 0. Mode 2, set only by the second constructor, stores a
 * byte count into a buffer, sends a CANCEL reset for a stream and removes that stream from the
 * connection. Each mode returns UnitValue.VALUE.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.SurfaceTexture;
import android.util.Log;

import java.io.IOException;

public final class SurfaceRenderTask implements Supplier2 {
    public final byte mode;
    public final Object target;
    public final Object payload;
    public final int firstArg;
    public final int secondArg;

    /**
     * The caller's mode byte is expected to be 0 or 1; any other value sends invoke to the
     * connection branch, where casting the renderer to Http2Connection throws ClassCastException.
     */
    public SurfaceRenderTask(GlTextureRenderer glTextureRenderer, SurfaceTexture texture, int width, int height, byte b) {
        this.mode = b;
        this.target = glTextureRenderer;
        this.payload = texture;
        this.firstArg = width;
        this.secondArg = height;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                GlTextureRenderer glTextureRenderer = (GlTextureRenderer) this.target;
                if (glTextureRenderer.updateTexture((SurfaceTexture) this.payload, this.firstArg, this.secondArg)) {
                    glTextureRenderer.draw();
                }
                return UnitValue.VALUE;
            case 1:
                GlTextureRenderer glTextureRenderer2 = (GlTextureRenderer) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                int width = this.firstArg;
                int i = this.secondArg;
                // While a size change is pending, updateTexture is skipped and a failed draw is
                // logged instead of thrown.
                if (glTextureRenderer2.sizeChanged) {
                    glTextureRenderer2.helper.prepare();
                    glTextureRenderer2.surfaceWidth = width;
                    glTextureRenderer2.surfaceHeight = i;
                    glTextureRenderer2.glContext.setSize(width, i);
                    try {
                        glTextureRenderer2.draw();
                    } catch (Exception e) {
                        Log.e("RenrevikGL", "Size changed render failed", e);
                    }
                } else if (glTextureRenderer2.updateTexture(surfaceTexture, width, i)) {
                    glTextureRenderer2.draw();
                }
                return UnitValue.VALUE;
            default: {
                Http2Connection http2Connection = (Http2Connection) this.target;
                int streamId = this.firstArg;
                ShaderBuffer buffer = (ShaderBuffer) this.payload;
                int byteCount = this.secondArg;
                try {
                    // lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // If sendReset throws IOException, the handler below swallows it and the
                    // stream is not removed.
                    buffer.setValue(byteCount);
                    http2Connection.writer.sendReset(streamId, ErrorCode.CANCEL);
                    synchronized (http2Connection) {
                        // Removal happens while holding the connection's monitor, after the reset
                        // was sent outside it.
                        http2Connection.streams.remove(streamId);
                    }
                } catch (IOException e) {
                }
                return UnitValue.VALUE;
            }
        }
    }

    /**
     * Fixes mode at 2, so invoke takes the connection branch.
     */
    public SurfaceRenderTask(Http2Connection http2Connection, int i, ShaderBuffer shaderBuffer, int i2, boolean z) {
        this.mode = 2;
        this.target = http2Connection;
        this.firstArg = i;
        this.payload = shaderBuffer;
        this.secondArg = i2;
    }
}
