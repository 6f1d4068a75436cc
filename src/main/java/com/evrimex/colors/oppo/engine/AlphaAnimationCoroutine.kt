/*
 * Animates the weight Animatable toward a Dp built from the alpha float, using the tab indicator
 * node's animation spec.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PROPERTY_TYPE")
package com.evrimex.colors.oppo.engine
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

import androidx.compose.material3.TabIndicatorOffsetNode

class AlphaAnimationCoroutine(
    val weight: Animatable<Dp, AnimationVector1D>,
    val alpha: Float,
    val node: TabIndicatorOffsetNode,
) {
    // Animates towards the target value with the node's animation spec
    suspend fun invokeSuspend() {
        val animationSpec = node.animationSpec
        // The float becomes the Dp value as is, so an alpha of 1f targets 1.dp; animateTo suspends
        // until the animation finishes or is cancelled.
        weight.animateTo(Dp(alpha), animationSpec)
    }
}
