/*
 * Runs a GPU color filter over a batch of image URIs without drawing to the screen. process sets
 * up an OpenGL ES 2 context on a 1x1 pbuffer and configures a GlFilterRenderer with the filter
 * config, lookup parameters and reference bitmap. It then handles each URI in turn: it publishes
 * progress to quickFilterBatch.state, loads the image, draws it into a fresh FrameBuffer holder
 * and passes the result to a save job. successCount and failCount are counters shared with the
 * caller, and the EGL objects go to releaseEgl on every exit path.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.util.Log

class GpuBatchFilter(
    private val totalCount: Int,
    private val quality: Int,
    private val context: Context,
    private val format: Bitmap.CompressFormat,
    private val filterConfig: FilterConfig2,
    private val quickFilterBatch: QuickFilterBatch,
    private val successCount: cp5,
    private val failCount: cp5,
    private val referenceHolder: ep5<Bitmap?>,
    private val batch: List<Uri>,
    private val lookup: FloatArray,
) {
    suspend fun process(): Any {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        // Index 0 of version receives the major EGL version and index 1 the minor.
        EGL14.eglInitialize(display, version, 0, version, 1)
        val attribList = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, // 离屏渲染
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // Only one matching config is requested, and configs[0] is used for both the context and
        // the surface.
        EGL14.eglChooseConfig(display, attribList, 0, configs, 0, configs.size, numConfigs, 0)
        val contextAttribs = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        val eglContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0)
        val surfaceAttribs = intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE)
        val surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttribs, 0)
        // The renderer's GL calls below need a current context, so this comes before any renderer
        // setup.
        EGL14.eglMakeCurrent(display, surface, surface, eglContext)
        try {
            val renderer = GlFilterRenderer()
            // No GLSurfaceView drives this renderer, so its lifecycle callbacks are called by hand
            // with null arguments.
            renderer.onSurfaceCreated(null, null)
            renderer.onSurfaceChanged(null, 1, 1)
            renderer.filterConfig = filterConfig
            renderer.filterParams = lookup
            val refBitmap = referenceHolder.attenuateCodec
            // 只要宫廷账本不一样，就立刻灌入新账本
            if (renderer.referenceBitmap != refBitmap) {
                renderer.referenceBitmap = refBitmap
                // 🌟 只有当数据真的换了，标签才要变！
                renderer.referenceChanged = true
            }
            for (index in batch.indices) {
                val uri = batch[index]
                // 利用 CAS 机制进行原子更新
                var success = false
                // This is a compare-and-set retry loop. For example, with 3 successes, 1 failure
                // and totalCount 10, it publishes 4 of 10 for this uri and retries if another
                // writer changed state in between.
                while (!success) {
                    val old = quickFilterBatch.state.value
                    val next = BatchProgress(successCount.attenuateCodec + failCount.attenuateCodec, totalCount, uri)
                    success = quickFilterBatch.state.anamorphicEngine(old, next)
                }

                // 读取失败按空图处理
                val loadedBitmap = try {
                    // Any load exception becomes null, which is counted as a failure further down.
                    gradientPipeline.anamorphicBlock(vectorizeChannel.attenuateDetector, ImageUriSaveJob(context, uri))
                } catch (e: Exception) {
                    null
                }

                try {
                    var sourceBitmap = loadedBitmap
                    // Immutable bitmaps are copied into a mutable ARGB_8888 bitmap before upload.
                    if (sourceBitmap != null && !sourceBitmap.isMutable) {
                        sourceBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
                    }
                    if (sourceBitmap != null) {
                        // This is an identity check. When it passes, the old texture is deleted
                        // first so its GPU memory is freed before the new upload.
                        if (renderer.sourceBitmap !== sourceBitmap) {
                            renderer.sourceBitmap = sourceBitmap
                            val oldTex = renderer.sourceTextureId
                            if (oldTex != 0) {
                                GLES20.glDeleteTextures(1, intArrayOf(oldTex), 0)
                                renderer.sourceTextureId = 0
                            }
                            renderer.uploadSourceTexture()
                        }
                        // A new holder for each image means a null check reflects only this draw.
                        val holder = ep5<Bitmap?>()
                        renderer.frameBuffer = FrameBuffer(holder, 3)
                        renderer.onDrawFrame(null)
                        // A null holder means the draw produced no output, so the image counts as
                        // failed and the loop moves on.
                        if (holder.attenuateCodec == null) {
                            failCount.attenuateCodec++
                            sourceBitmap.recycle()
                            continue
                        }
                        gradientPipeline.anamorphicBlock(vectorizeChannel.attenuateDetector, QuickFilterBatchJob(context, holder, index, format, quality))
                        // The saved output and the source bitmap are recycled so that bitmap
                        // memory does not build up across the batch.
                        holder.attenuateCodec!!.recycle()
                        successCount.attenuateCodec++
                        sourceBitmap.recycle()
                    } else {
                        failCount.attenuateCodec++
                    }
                } catch (e: Exception) {
                    // A per-image error is logged and counted, and the rest of the batch still
                    // runs.
                    Log.e("QuickFilterBatch", "Error processing GPU image $uri", e)
                    failCount.attenuateCodec++
                }
            }
            return Unit
        } catch (e: Exception) {
            // The returned value is Log.e's result, not Unit.
            return Log.e("QuickFilterBatch", "GPU Batch fatal error", e)
        } finally {
            // Runs after a success, a caught fatal error or an early return, so the context and
            // surface are always handed to releaseEgl.
            quickFilterBatch.releaseEgl(display, eglContext, surface)
        }
    }
}
