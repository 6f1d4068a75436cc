/*
 * Pulses an Animatable weight from 0 up to MASK_PREVIEW_ALPHA twice, so the value runs 0, peak, 0,
 * peak, 0, with each step awaiting its own animateTo.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import renrevik.ui.image.colors.core.utils.MASK_PREVIEW_ALPHA

class AlphaSweepCoroutine(private val weight: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        repeat(2) {
            weight.animateTo(
                0f,
                AnimationSpecFactory.stage(
                    300
                )
            )
            weight.animateTo(
                MASK_PREVIEW_ALPHA,
                AnimationSpecFactory.stage(
                    300
                )
            )
        }
        // The final step ends the sweep at 0 rather than at the peak.
        weight.animateTo(
            0f,
            AnimationSpecFactory.stage(
                300
            )
        )
    }
}
