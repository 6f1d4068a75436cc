/*
 * Sets up the makeup masks for one face of the image held by a BeautyViewModel, as a two-argument
 * suspend lambda. Calling invoke makes a fresh instance through create and runs invokeSuspend
 * once. invokeSuspend either reuses a mask state already stored for this face in multiFaceMasks,
 * or builds lip, eyebrow, eye makeup and blush masks from the face landmarks, blurs each one, and
 * stores the result as the current mask state and in the per-face map. Both paths write the UI
 * state through a compareAndSet retry loop and leave the flags idle.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.util.Log
import kotlin.coroutines.Continuation
import renrevik.feature.image.vision.portrait.FacialFeatureMaskGenerator
import renrevik.feature.image.vision.portrait.FastBlurAlgorithm
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel

class FaceMaskCacheLoader(
    val viewModel: BeautyViewModel,
    val faceIndex: Int,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Returns a new instance with the same view model and face index; the value argument is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        FaceMaskCacheLoader(viewModel, faceIndex, completion as Continuation<Unit>)

    /**
     * Runs the body synchronously on a fresh instance and returns Unit, whatever invokeSuspend
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as Continuation<*>?) as FaceMaskCacheLoader).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        // With no image loaded there is nothing to mask, so the lambda ends without touching the
        // state.
        val imageState = viewModel._uiState.value.imageState ?: return Unit
        val index = faceIndex
        // A non-null entry means masks for this face were built earlier, so they are reused and
        // nothing is regenerated.
        val cachedFaceMask = imageState.multiFaceMasks[index]
        val state = IdleState.Idle

        if (cachedFaceMask != null) {
            val tag = BeautyLogger.logTag.tag
            // Level 4 is Log.INFO; the message is only built when that level is enabled for the
            // tag.
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, "\u4f7f\u7528\u7f13\u5b58\u7684\u4eba\u8138\u8499\u7248: index=$faceIndex".toString())
            }
            val uiState = viewModel._uiState
            // Retries until no other writer changed the state between the read and the
            // compareAndSet; if old.imageState was cleared in the meantime, the snapshot read at
            // the start is used as the base.
            do {
                val old = uiState.value
                val flags = old.uiFlags.copy(state, faceIndex, false)
            } while (!uiState.compareAndSet(old, old.copy(
                imageState = (old.imageState ?: imageState).copy(maskState = cachedFaceMask),
                uiFlags = flags
            )))
            return Unit
        } else {
            val faceLandmarkerResult = imageState.faceLandmarkerResult
            val maskState = imageState.maskState
            val width = maskState.width
            val height = maskState.height
            // Each generator gets the same landmarks, mask size and face index, so all four masks
            // share one width and height.
            val mori = FacialFeatureMaskGenerator

            val lip = mori.generateLipMask(faceLandmarkerResult, width, height, index)
            val brow = mori.generateEyebrowMask(faceLandmarkerResult, width, height, index)
            val eye = mori.generateEyeMakeupMask(faceLandmarkerResult, width, height, index)
            val blush = mori.generateBlushMask(faceLandmarkerResult, width, height, index)

            val faceWidth = mori.getFaceWidth(faceLandmarkerResult, width, height, index)

            // Blur radii scale with the face width and are clamped to at least 1: a face width of
            // 500 gives 2 for lips, 6 for brows and eye makeup, and 30 for blush.
            val lipRadius = (faceWidth * 0.004f).toInt().coerceAtLeast(1)
            val browRadius = (faceWidth * 0.012f).toInt().coerceAtLeast(1)
            val eyeRadius = (faceWidth * 0.012f).toInt().coerceAtLeast(1)
            val blushRadius = (faceWidth * 0.06f).toInt().coerceAtLeast(1)

            val algo = FastBlurAlgorithm
            val blurLip = algo.blurMask(lip, width, height, lipRadius)
            val blurBrow = algo.blurMask(brow, width, height, browRadius)
            val blurEye = algo.blurMask(eye, width, height, eyeRadius)
            val blurBlush = algo.blurMask(blush, width, height, blushRadius)

            val uiState = viewModel._uiState
            do {
                val old = uiState.value
                // The new state is rebuilt from the latest image state inside the loop, so a retry
                // keeps changes made by another writer.
                val current = old.imageState ?: imageState

                val newFaceMaskState = current.maskState.copy(
                    lipMask = blurLip, eyebrowMask = blurBrow, eyeMakeupMask = blurEye, blushMask = blurBlush
                )

                val cacheMap = MapCopier.copy(current.multiFaceMasks)
                // Adds or replaces this face's entry, so the next call for the same index takes
                // the cached path.
                cacheMap[index] = newFaceMaskState

                // Unlike the cached path, this keeps the face index that is already in the flags
                // instead of setting it to this face's index.
                val flags = old.uiFlags.copy(state, old.uiFlags.currentFaceIndex, false)
            } while (!uiState.compareAndSet(old, old.copy(
                imageState = current.copy(maskState = newFaceMaskState, multiFaceMasks = cacheMap),
                uiFlags = flags
            )))
            return Unit
        }
    }
}
