/*
 * Waits for a delay that grows with the index, then passes the target 1f and a stage spec of 500
 * with standard easing to the animatable's process call.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class DelayedPipelineStep(
    private val index: Int, // delay multiplier
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        // Index 3 waits 240 ms, so steps with higher indices start later and run in sequence.
        delay((index * 80L).milliseconds) // staggered delay
        animatable.process(
            1f, AnimationSpecFactory.stageSpec(500, easing = EasingPresets.standard)
        )
    }
}
