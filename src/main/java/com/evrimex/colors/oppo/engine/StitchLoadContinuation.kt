@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel

/**
 * Loads the images once the measured size is known.
 *
 * Variant 0 waits for a positive width and height and passes both; any other
 * variant only needs a positive width and leaves the height to its default.
 */
class StitchLoadContinuation(
    val viewModel: StitchViewModel,
    val images: List<*>,
    val engine: ValueSetter<*>,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Any variant other than 0 is copied as 1, so only the zero/non-zero choice carries over.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> StitchLoadContinuation(viewModel, images, engine, completion, 0)
            else -> StitchLoadContinuation(viewModel, images, engine, completion, 1)
        }
    }

    /**
     * Builds a fresh copy for each call and always returns Unit, discarding what invokeSuspend
     * gives back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val packet = p1 as CoroutineScope?
        val continuation = p2 as Continuation<Any?>?
        (create(packet, continuation) as StitchLoadContinuation).invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        when (variant.toInt()) {
            0 -> {
                // A failed result is rethrown here, before any size is read or images load.
                CoroutineUtils.throwOnFailure(result)
                // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
                if ((engine.value as PackedSize).packedValue.shr(32).toInt() > 0 &&
                    ((engine.value as PackedSize).packedValue and 0xffffffffL).toInt() > 0
                ) {
                    // Example: 0x0000040000000300 gives width 1024, height 768; a low word from
                    // 0x80000000 up reads negative and skips loading.
                    val actualWidth = (engine.value as PackedSize).packedValue.shr(32).toInt()
                    val actualHeight = ((engine.value as PackedSize).packedValue and 0xffffffffL).toInt()
                    viewModel.loadImages(images, actualWidth, actualHeight)
                }
            }
            else -> {
                CoroutineUtils.throwOnFailure(result)
                if ((engine.value as PackedSize).packedValue.shr(32).toInt() > 0) {
                    val actualWidth = (engine.value as PackedSize).packedValue.shr(32).toInt()
                    viewModel.loadImages(images, actualWidth)
                }
            }
        }
        return unit
    }
}
