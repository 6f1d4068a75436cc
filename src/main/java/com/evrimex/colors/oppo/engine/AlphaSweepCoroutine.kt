package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.utils.MASK_PREVIEW_ALPHA

/**
 * Fades down to 0 and back to MASK_PREVIEW_ALPHA twice, then fades to 0, so the weight always ends
 * at 0.
 */
class AlphaSweepCoroutine(private val weight: AnimatedValue) {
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
        weight.animateTo(
            0f,
            AnimationSpecFactory.stage(
                300
            )
        )
    }
}
