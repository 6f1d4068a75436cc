/*
 * Decodes an image from a uri at a size bounded by the screen and gives it to the node's renderer.
 * It runs as a resumable two-argument suspend lambda whose progress is kept in label. The first
 * entry measures the display, asks BitmapDecoder for a square target and may suspend. Label 1 then
 * brings the decoded result back in. A usable bitmap becomes the renderer's source and sets the
 * aspect ratio. A null bitmap, a non-positive size or any exception instead runs a
 * SourceLoadFallback on DispatcherHolder's dispatcher, with codes 0, 1 and 2 in that order.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlin.math.min
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CellLoader(
    val context: Context, val uri: Uri, val node: RendererController,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first run, 1 after decoding, and 2 to 4 after a fallback
     * dispatch; any other value is rejected as a resume before invoke.
     */
    var label: Byte = 0
    /**
     * Filled on the first step and kept as fields so the values outlive a suspension.
     */
    var maxSide = 0
    var targetSize = 0

    /**
     * Builds a fresh instance with the same uri and node, bound to the new continuation, so each
     * invocation starts at label 0.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> =
        CellLoader(context, uri, node, collector)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<Any?>) as CellLoader).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> CoroutineUtils.checkResult(result)
            // Labels 1 to 3 leave their result check to the second switch below.
            1, 2, 3 -> {}
            // Label 4 is only set by the catch-block fallback, so after its result is checked
            // nothing is left to do.
            4 -> {
                CoroutineUtils.checkResult(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val raw: Any?
            when (label.toInt()) {
                0 -> {
                    val dm = Resources.getSystem().displayMetrics
                    maxSide = max(dm.widthPixels, dm.heightPixels)
                    // Example: a 1080 by 2400 display gives maxSide 2400 and targetSize 2048,
                    // while a 720 by 1280 display gives 1280.
                    targetSize = min(maxSide, 2048)

                    // Square target: the same side packed into both halves
                    val rawTarget = PackedSize(
                        targetSize.toLong() and 0xFFFFFFFFL or
                                (targetSize.toLong() shl 32)
                    )

                    // Set before the call so that a suspended decode resumes in the label 1 branch
                    // with the bitmap as result.
                    label = 1
                    raw = BitmapDecoder.decode(context, uri, rawTarget, this)
                    if (raw === suspended) return suspended
                }
                1 -> {
                    CoroutineUtils.checkResult(result)
                    raw = result
                }
                else -> {
                    CoroutineUtils.checkResult(result)
                    return Unit
                }
            }

            val bitmap = raw as Bitmap?
            if (bitmap == null) {
                val dispatcher = DispatcherHolder.dispatcher
                val fallback = SourceLoadFallback(node, null, 0)
                label = 2
                val switched = DispatchRunner.runOn(dispatcher, fallback, this)
                if (switched === suspended) return suspended
                return Unit
            }
            val width = bitmap.width
            val height = bitmap.height
            // Also keeps a zero height out of the aspect-ratio division below.
            if (width <= 0 || height <= 0) {
                val dispatcher = DispatcherHolder.dispatcher
                val fallback = SourceLoadFallback(node, null, 1)
                label = 3
                val switched = DispatchRunner.runOn(dispatcher, fallback, this)
                if (switched === suspended) return suspended
                return Unit
            }
            node.renderer.setSourceBitmap(bitmap)
            node.aspectRatio.update(width.toFloat() / height.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
            val dispatcher = DispatcherHolder.dispatcher
            val fallback = SourceLoadFallback(node, null, 2)
            label = 4
            val switched = DispatchRunner.runOn(dispatcher, fallback, this)
            if (switched === suspended) return suspended
        }
        return Unit
    }
}
