/*
 * Runs one segmentation of a bitmap through the view model's vision processor and merges the
 * outcome into its UI state flow. Each branch rebuilds only its nested state with copy. Fields it
 * does not name, and the other nested state, stay as they were.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

class SegmentationStateUpdater(
    private val model: CinemagraphViewModel,
    private val bitmap: Bitmap,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    // Mode 0 runs the person segmentation, any other mode the sky segmentation
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> {
                val result = model.visionProcessor.scalar(bitmap)
                if (result != null) {
                    // update may rerun this lambda if the state changed concurrently, so it only
                    // builds copies.
                    model._uiState.update {
                        it.copy(
                            effectsState = it.effectsState.copy(
                                isPersonDetected = true,
                                personMask = result.mask,
                                personRelativeX = result.relativeX,
                                personRelativeY = result.relativeY,
                                personPoints = result.points
                            )
                        )
                    }
                } else {
                    // A miss clears only the flag; the previous person mask, position and points
                    // stay in the state.
                    model._uiState.update {
                        it.copy(effectsState = it.effectsState.copy(isPersonDetected = false))
                    }
                }
            }
            else -> {
                // onSuccess skips failures, leaving skyState untouched when segmentation fails.
                model.visionProcessor.sampler(bitmap).onSuccess { sampler ->
                    model._uiState.update {
                        it.copy(
                            skyState = it.skyState.copy(
                                skyMask = sampler.mask,
                                horizonTop = sampler.horizonTop,
                                horizonBottom = sampler.horizonBottom
                            )
                        )
                    }
                }
            }
        }
    }
}
