/*
 * Snaps the node's animatable to startOffset and springs it back to a zero offset. It clears the
 * tracked state only after the animation completes.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset

suspend fun springBackOffset(node: ScrollingModifierNode, startOffset: Long) {
    node.animatable.snapTo(Offset(startOffset))
    node.animatable.animateTo(
        Offset(0L),
        AnimationSpecFactory.spring(
            0f,
            400f,
            Offset(OffsetThresholds.visibilityThreshold()),
            1
        )
    )
    node.trackedState.value = null
}
