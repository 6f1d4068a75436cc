/*
 * Pairs a GL texture id and framebuffer id with their pixel size and deletes both GL objects on
 * release. An id of -1 means that object is absent, as in EMPTY.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;

public final class TextureBuffer {
    public static final TextureBuffer EMPTY = new TextureBuffer(-1, -1, -1, -1);
    public final int texture;
    public final int framebuffer;
    public final int width;
    public final int height;

    public TextureBuffer(int texture, int framebuffer, int width, int height) {
        this.texture = texture;
        this.framebuffer = framebuffer;
        this.width = width;
        this.height = height;
    }

    public final void release() {
        // Each id is deleted only if it is not -1, so releasing EMPTY makes no GL calls. GLES20
        // calls need a current GL context on the calling thread.
        if (this.texture != -1) {
            GLES20.glDeleteTextures(1, new int[]{this.texture}, 0);
            GlUtils.checkError();
        }
        if (this.framebuffer != -1) {
            GLES20.glDeleteFramebuffers(1, new int[]{this.framebuffer}, 0);
            GlUtils.checkError();
        }
    }
}
