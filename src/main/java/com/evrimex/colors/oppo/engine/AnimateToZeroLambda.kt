/*
 * Suspends while passing 0 and the stored animation spec to the group's animation; every codec
 * value makes that same call.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.FiniteAnimationSpec

class AnimateToZeroLambda(@JvmField val group: ContrastGroup,
    @JvmField val animationSpec: FiniteAnimationSpec<Float>, @JvmField val codec: Byte) {
    suspend fun run(scope: Any?) {
        when (codec.toInt()) {
            0 -> {
                group.animation.apply(0.0F, animationSpec)
            }
            else -> {
                group.animation.apply(0.0F, animationSpec)
            }
        }
    }
}
