/*
 * Runs one batch of image edits over a list of URIs and publishes its progress and final counts
 * through a state flow. When a LUT path is given, a LUT bitmap is first loaded on the IO
 * dispatcher. The request's blur and bloom values then pick either a GPU task on its own single
 * thread or an NDK task on the default dispatcher. Both tasks get the same success and fail
 * counters and bitmap holder, which process reads afterwards to recycle the bitmap and post the
 * result. The companion tears down an EGL display, context and surface.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.util.Log
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class EglReleaser {
    /**
     * Starts idle; process moves it to progress at the start of a batch and to a result at the
     * end.
     */
    val batchStateFlow = MutableStateFlow<BatchState>(BatchIdle)
    val batchState = batchStateFlow.asStateFlow()

    suspend fun process(
        context: Context,
        uris: List<Uri>,
        request: BatchRequest,
        lut: FloatArray?,
        lutPath: String?,
        outputFormat: Bitmap.CompressFormat,
        quality: Int
    ) {
        // An empty list returns before any state update, so no progress or result is published.
        if (uris.isEmpty()) return

        batchStateFlow.update { BatchProgress(0, uris.size, uris.first()) }
        val total = uris.size
        // Ref holders let the task objects record outcomes that process reads back once the task
        // returns.
        val successCount = Ref.IntRef()
        val failCount = Ref.IntRef()
        val lutBitmap = Ref.ObjectRef<Bitmap?>()

        // A LUT that fails to load leaves the batch running without it
        if (lutPath != null) {
            try {
                withContext(Dispatchers.IO, PathLoadTask(lutPath, lutBitmap, context, null, 9))
            } catch (e: Exception) {
                Log.e("QuickFilterBatch", "Failed to load LUT in batch: $lutPath", e)
            }
        }

        // The Smart Switch
        if (request.blur > 0f || request.bloom > 0f) {
            Log.d("QuickFilterBatch", "Batch process selected: GPU Pipeline (Due to Blur/Bloom active).")

            // Run the GPU batch on a single background thread
            val backgroundExecutor = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

            // The task receives this releaser, the counters and the LUT holder, and process
            // suspends here until it finishes.
            withContext(
                backgroundExecutor,
                GpuBatchTask(
                    total, quality, context, outputFormat, null, request, this,
                    successCount, failCount, lutBitmap, uris, lut
                )
            )
            // Shuts the single-thread executor down once the GPU batch has returned.
            backgroundExecutor.close()
        } else {
            Log.d(
                "QuickFilterBatch",
                "Batch process selected: High-Performance C++ NDK Pipeline (Zero EGL overhead)."
            )
            withContext(
                Dispatchers.Default,
                NdkBatchTask(
                    total, quality, context, outputFormat, null, request, this,
                    successCount, failCount, lutBitmap, uris, lut
                )
            )
        }

        // Recycled only after either pipeline has returned, since both tasks were handed this
        // holder.
        lutBitmap.element?.recycle()
        batchStateFlow.update { BatchResult(successCount.element, failCount.element) }
    }

    companion object {
        @JvmStatic
        fun releaseEgl(display: EGLDisplay, context: EGLContext, surface: EGLSurface) {
            val noSurface = EGL14.EGL_NO_SURFACE
            // Unbinding first makes the surface and context no longer current, so the destroy
            // calls take effect at once; terminating the display comes last.
            EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, surface)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglTerminate(display)
        }
    }
}
