/*
 * Animates a floating action button's visibility toward 1 when shown or 0 when hidden, driving
 * either its scale or its alpha animatable.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.FabVisibleNode

internal suspend fun animateFabAlpha(node: FabVisibleNode, visible: Boolean, spec: FiniteAnimationSpec<Float>?, turning: Byte) {
    val animateTo = if (visible) 1.0f else 0.0f
    // A turning value of zero animates scale; any other value animates alpha instead.
    if (turning.toInt() == 0) {
        // Without an explicit spec, the one from the node's motion scheme is used
        val scaleSpec = spec
            ?: ((currentLocalValue(node, SchemeLocal) as SchemeHolder).scheme as MotionTokens).scaleSpec
        node.scaleAnimatable.animateTo(animateTo, scaleSpec)
    } else {
        val alphaSpec = spec
            ?: ((currentLocalValue(node, SchemeLocal) as SchemeHolder).scheme as MotionTokens).alphaSpec
        node.alphaAnimatable.animateTo(animateTo, alphaSpec)
    }
}
