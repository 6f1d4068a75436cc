/*
 * Suspend lambda that builds an adjustment layer from a gradient mask for the current image.
 * Calling it with a gradient and a continuation creates a fresh copy that holds the gradient, then
 * runs that copy. The first run reads the image bitmap and hands a MaskGradientBlock to
 * ContextRunner on the shared dispatcher. The resume returns the block's result as an
 * AdjustmentLayer. A missing bitmap ends the run early with null.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AdjustmentLayerLoader(
    @JvmField val state: ImageColorsUiState,
    @JvmField val colors: ColorsController,
    continuation: Continuation<Any?>
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    @JvmField
    var gradient: Any? = null

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        val loader = AdjustmentLayerLoader(state, colors, continuation)
        loader.gradient = value
        return loader
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first as ColorProcessType.Mask.Gradient?, second as Continuation<Any?>) as AdjustmentLayerLoader)
            .invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val gradient = this.gradient as ColorProcessType.Mask.Gradient?

        if (this.started) {
            // Resumed after the layer was built
            if (!this.started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwIfFailure(outcome)
        } else {
            ResultUtils.throwIfFailure(outcome)
            
            val state = this.state
            val imageData = state.image
            val bitmap: Bitmap? = imageData?.bitmap
            
            // Without a bitmap there is nothing to process, so null is returned as the layer
            // result.
            if (bitmap == null) {
                return null
            }
            
            val processor = colors.processor
            // The layer count is read here, before switching dispatchers, so the block gets the
            // list size as it was at launch.
            val size = state.adjustmentLayerList.size
            
            // The gradient is cleared and started is set before dispatching. A resume then takes
            // the first branch and returns the block's result instead of launching again.
            this.gradient = null
            this.started = true

            outcome = ContextRunner.runIn(
                CoroutineDispatchers.instance,
                MaskGradientBlock(gradient, bitmap, processor, size, null),
                this
            )
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        
        return outcome as AdjustmentLayer?
    }
}
