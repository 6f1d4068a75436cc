/*
 * Suspending lambda that builds a thumbnail 100 pixels wide from bitmap, keeping its aspect ratio.
 * It stores the thumbnail as imagePreviewBitmap in the UI state flow and also passes it to
 * resources.thumbnailTarget. It never suspends: invokeSuspend does all the work in one pass. Any
 * Exception is logged at error level when that level is loggable, and it is not propagated.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import com.evrimex.colors.oppo.engine.SuspendLambdaBase

class ThumbnailUpdateCoroutine(val bitmap: Bitmap, val stateFlow: StateHolderFlow, val resources: ResourceTriple, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    override fun invoke(packet: Any?, completion: Any?): Any? {
        (create(packet as CoroutineScope?, completion as Continuation<Any?>) as ThumbnailUpdateCoroutine).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineUtils.checkResult(result)
        try {
            // The height is 100 divided by the width/height ratio. For a 400x300 bitmap that is
            // 100 / 1.333 = 75, truncated by toInt.
            val smallBitmap = Bitmap.createScaledBitmap(
                bitmap, 100, (100.0f / (bitmap.width.toFloat() / bitmap.height)).toInt(), false
            )
            // Compare-and-set loop until the new thumbnail source is stored in the current state.
            var value: Any?
            do {
                val flow = stateFlow as StateHolderFlowImpl
                value = flow.value
            } while (!flow.compareAndSet(
                    value,
                    (value as ImageColorsUiState).copy(
                        imagePreviewBitmap = smallBitmap
                    )
                )
            )
            // thumbnailTarget is updated only after the state flow already holds the new bitmap.
            resources.thumbnailTarget.update(smallBitmap)
        } catch (e: Exception) {
            val tag = LogChannel.current().tag
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, StackTraceFormatter.format(e))
                Log.e(tag, "生成缩略图源失败")
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ThumbnailUpdateCoroutine(bitmap, stateFlow, resources, completion)
    }
}
