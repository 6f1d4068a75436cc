/*
 * Adds an image-based draw mask to the segmentation mask and writes it into the UI state flow,
 * together with the LoadingStatus loading status. The first invoke argument, cast to String, is
 * stored on a fresh copy by create. That copy then uses it as the image source when it runs.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.DrawMaskType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult

class MaskUpdateSuspendLambda(
    val uiStateFlow: dz3,
    val segmentationMask: ColorProcessType.Mask.SegmentationDrawMask,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var imageSource: Any? = null

    override fun create(imageSource: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        val lambda = MaskUpdateSuspendLambda(uiStateFlow, segmentationMask, collector)
        lambda.imageSource = imageSource
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result of invokeSuspend is discarded and unit is returned; a first argument that is
        // not a String fails the cast.
        val lambda = create(p1 as String, p2 as Continuation<Any?>) as MaskUpdateSuspendLambda
        val unit = VoidResult.anamorphic
        lambda.invokeSuspend(unit)
        return unit
    }

    // Atomically replaces the UI state with one holding a mask built from the image source.
    override fun invokeSuspend(result: Any?): Any? {
            val source = imageSource as String
            d80.anamorphicPixel(result)
            // Reads the current state and rebuilds the mask on each pass, repeating while
            // anamorphicEngine rejects the swap. This way a state written elsewhere between the
            // read and the write is not overwritten.
            do {
                val flow = uiStateFlow as MutableStateFlow
                val oldState = flow.value
                val state = oldState as ImageColorsUiState
                val mask = segmentationMask.addMaskNew(DrawMaskType.Image(source))
            } while (!flow.anamorphicEngine(
                    oldState,
                    state.copy(loadingStatus = LoadingStatus, colorProcessType = mask)
                )
            )
        return VoidResult.anamorphic
    }
}
