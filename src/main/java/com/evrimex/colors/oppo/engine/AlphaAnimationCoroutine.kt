package com.evrimex.colors.oppo.engine

import androidx.compose.material3.TabIndicatorOffsetNode

class AlphaAnimationCoroutine(
    val weight: AnimatedValue,
    val alpha: Float,
    val node: TabIndicatorOffsetNode,
) {
    // Animates towards the target value with the node's animation spec
    suspend fun invokeSuspend() {
        // The spec is read on every run, so a changed node spec applies to the next animation.
        val animationSpec = node.animationSpec
        weight.animateTo(DpValue(alpha), animationSpec)
    }
}
