/*
 * Reads sky and overlay masks back from a native renderer context into ARGB_8888 bitmaps. Each
 * export first requests the readback and then polls a readiness flag every 10 ms. Once the flag is
 * set, it copies the mask into a new bitmap of the size the caller gave. A zero context or a
 * non-positive size returns null before any native call is made.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer

class MaskExporter(
    @JvmField val renderer: NativeCinemagraphRenderer,
) {
    suspend fun exportSkyMask(width: Int, height: Int): Bitmap? {
        val ctx = renderer.contextPtr
        if (ctx == 0L || width <= 0 || height <= 0) return null
        renderer.nativeRequestExportSkyMask(ctx)
        var spins = 0
        while (!renderer.nativeIsExportMaskReady(ctx)) {
            // Because spins is post-incremented and compared with > 200, the loop gives up on the
            // 202nd not-ready check. That is after 201 delays of 10 ms, about two seconds; it then
            // reports the timeout and returns null.
            if (spins++ > 200) {
                ErrorReporter.report(AppLogs.main, "GPU FBO readback 超时")
                return null
            }
            delay(10.milliseconds)
        }
        // The bitmap is allocated only after the mask is ready, so the timeout and guard paths
        // allocate nothing.
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        renderer.nativeGetExportedSkyMask(ctx, out)
        return out
    }

    suspend fun exportOverlayMask(width: Int, height: Int): Bitmap? {
        // Uses the same guard, polling and 200-spin timeout as the sky path, but checks the
        // overlay readiness flag instead.
        val ctx = renderer.contextPtr; if (ctx == 0L || width <= 0 || height <= 0) return null
        renderer.nativeRequestExportOverlayMask(ctx)
        var spins = 0
        while (!renderer.nativeIsOverlayMaskReady(ctx)) {
            if (spins++ > 200) { ErrorReporter.report(AppLogs.main, "Overlays GPU FBO readback 超时"); return null }
            delay(10.milliseconds)
        }
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        renderer.nativeGetExportedOverlayMask(ctx, out); return out
    }
}
