/*
 * Runs a GlFilter over a Bitmap offscreen with OpenGL ES 2.0 and returns the filtered copy.
 * process takes the lock and sets up the EGL state on first use. It then sizes a pbuffer surface
 * to the bitmap through ensureSurface, uploads the bitmap as a texture, lets the filter draw it
 * and reads the pixels back with readBitmap. The EGL context is detached after each call, and
 * release tears the state down so the next call rebuilds it.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.opengl.GLUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class GlTextureProcessor {

    /**
     * Serializes process calls, which share one EGL context and pbuffer; it is held from setup
     * through readback and released in the outer finally even on failure.
     */
    val lock = CancellableJob2()
    val eglState = EglState(7)

    var initialized = false

    val vertexBuffer: FloatBuffer = floatBufferOf(GlFilter.VERTICES)
    val texCoordBuffer: FloatBuffer = floatBufferOf(GlFilter.TEXTURE_COORDS)

    /**
     * Size of the current pbuffer; -1 means none exists, so any real bitmap size makes
     * ensureSurface create one.
     */
    var pbufferWidth = -1
    var pbufferHeight = -1

    suspend fun process(bitmap: Bitmap, processor: GlFilter): Bitmap {
        lock.lock()
        try {
            if (!initialized) {
                EglState.setup(eglState)
                initialized = true
            }

            // Must run before makeCurrent below, because a size change destroys and recreates the
            // surface the context is bound to.
            ensureSurface(bitmap.width, bitmap.height)

            eglState.makeCurrent()

            try {
                val textures = intArrayOf(0)
                GLES20.glGenTextures(1, textures, 0)
                val textureId = textures[0]

                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)

                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
                // Clamping makes reads past a border repeat the edge texel instead of wrapping to
                // the opposite side.
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())

                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)

                processor.bind()
                processor.setSize(bitmap.width, bitmap.height)

                GLES20.glViewport(0, 0, bitmap.width, bitmap.height)
                GLES20.glClearColor(0f, 0f, 0f, 1f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

                processor.draw(textureId, texCoordBuffer, vertexBuffer)

                // Read back while the context is still current; the finally below detaches it.
                val result = readBitmap(bitmap.width, bitmap.height)

                GLES20.glDeleteTextures(1, textures, 0)

                return result
            } finally {
                // Runs even when drawing throws, so the context is not left bound to this thread
                // between calls.
                val display = eglState.display as EGLDisplay
                if (display !== EGL14.EGL_NO_DISPLAY) {
                    EGL14.eglMakeCurrent(
                        display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                        EGL14.EGL_NO_CONTEXT
                    )
                }
            }
        } finally {
            lock.unlock(null)
        }
    }

    fun release() {
        if (initialized) {
            eglState.release()
            initialized = false
            // Resetting the size to -1 makes the next ensureSurface rebuild the surface even for
            // an unchanged bitmap size.
            pbufferWidth = -1
            pbufferHeight = -1
        }
    }

    fun ensureSurface(width: Int, height: Int) {
        // Example: two 1024x768 bitmaps in a row reuse the surface; a 512x512 one next destroys it
        // and creates a new one.
        if (pbufferWidth == width && pbufferHeight == height) return

        if (eglState.display !== EGL14.EGL_NO_DISPLAY && eglState.surface !== EGL14.EGL_NO_SURFACE) {
            // The surface is unbound from the context before it is destroyed.
            EGL14.eglMakeCurrent(
                eglState.display as EGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT
            )
            EGL14.eglDestroySurface(eglState.display as EGLDisplay, eglState.surface as EGLSurface)
            eglState.surface = EGL14.EGL_NO_SURFACE
        }

        check(eglState.surface === EGL14.EGL_NO_SURFACE) { "surface already created" }

        val attribList = intArrayOf(
            EGL14.EGL_WIDTH, width,
            EGL14.EGL_HEIGHT, height,
            EGL14.EGL_NONE
        )
        eglState.surface = EGL14.eglCreatePbufferSurface(
            eglState.display as EGLDisplay, eglState.config as EGLConfig, attribList, 0
        )
        EglState.checkError("eglCreatePbufferSurface")

        eglState.makeCurrent()

        pbufferWidth = width
        pbufferHeight = height
    }

    companion object {
        private fun floatBufferOf(values: FloatArray): FloatBuffer {
            // Room for eight floats.
            val buffer = ByteBuffer.allocateDirect(32)
            buffer.order(ByteOrder.nativeOrder())
            val floatBuffer = buffer.asFloatBuffer()
            floatBuffer.put(values)
            floatBuffer.position(0)
            return floatBuffer
        }

        @JvmStatic
        fun readBitmap(width: Int, height: Int): Bitmap {
            val size = width * height
            // Four bytes per RGBA pixel, so a 2x2 read needs 16 bytes.
            val buf = ByteBuffer.allocateDirect(size * 4)
            buf.order(ByteOrder.nativeOrder())
            val intBuffer = buf.asIntBuffer()
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, intBuffer)
            intBuffer.position(0)

            val flipped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            flipped.copyPixelsFromBuffer(intBuffer)

            // GL rows start at the bottom, so mirror vertically into bitmap order.
            val matrix = Matrix()
            matrix.preScale(1f, -1f)
            return Bitmap.createBitmap(flipped, 0, 0, flipped.width, flipped.height, matrix, true)
        }
    }
}
