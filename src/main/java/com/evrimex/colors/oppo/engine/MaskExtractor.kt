/*
 * Reads the edited mask back from the renderer at the size of the given bitmap. Mode 0 uses the
 * sky FBO and any other mode uses the overlay FBO. MaskBinder runs it on a background dispatcher
 * and takes the bitmap it returns. The first entry requests extraction and may suspend; started
 * records that the next entry carries the extracted value.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class MaskExtractor(
    val node: RendererController, val bitmap: Bitmap, completion: kotlin.coroutines.Continuation<Any?>?,
    val mode: Byte
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    /**
     * False on the first entry and true once extraction has been requested.
     */
    var started: Boolean = false

    /**
     * The copy keeps mode 0 and maps every other mode to 1.
     */
    override fun create(o: Any?, collector: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        when (mode.toInt()) {
            0 -> MaskExtractor(node, bitmap, collector, 0)
            else -> MaskExtractor(node, bitmap, collector, 1)
        }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val packet = o as CoroutineScope
        val collector = o1 as kotlin.coroutines.Continuation<Any?>
        return when (mode.toInt()) {
            0 -> (create(packet, collector) as MaskExtractor).invokeSuspend(Unit)
            else -> (create(packet, collector) as MaskExtractor).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Falls back to the source bitmap when extraction yields nothing
        return when (mode.toInt()) {
            0 -> {
                (if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.checkResult(result)
                    // On resume, the result is the extracted bitmap or null.
                    result
                } else {
                    CoroutineUtils.checkResult(result)
                    val renderer = node.renderer
                    // The readback uses the input bitmap's own size: for example, a 1024 by 768
                    // mask asks for a 1024 by 768 extraction.
                    val width = bitmap.width
                    val height = bitmap.height
                    started = true
                    val value = renderer.extractSkyMaskFbo(width, height, this)
                    if (value === suspended) return suspended
                    value
                }) as Bitmap? ?: bitmap
            }
            else -> {
                (if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.checkResult(result)
                    result
                } else {
                    CoroutineUtils.checkResult(result)
                    val renderer = node.renderer
                    val width = bitmap.width
                    val height = bitmap.height
                    started = true
                    // Same sizing and suspension handling as mode 0, but reads the overlay FBO.
                    val value = renderer.extractOverlayMaskFbo(width, height, this)
                    if (value === suspended) return suspended
                    value
                }) as Bitmap? ?: bitmap
            }
        }
    }
}
