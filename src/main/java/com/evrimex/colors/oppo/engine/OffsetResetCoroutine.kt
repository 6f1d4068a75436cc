package com.evrimex.colors.oppo.engine

suspend fun springBackOffset(node: ScrollingModifierNode, startOffset: Long) {
    // Snapping first makes the spring start from startOffset rather than the current value.
    node.animatable.snapTo(PackedOffset(startOffset))
    node.animatable.animateTo(
        PackedOffset(0L),
        AnimationSpecFactory.spring(
            0f,
            400f,
            PackedOffset(OffsetThresholds.visibilityThreshold()),
            1
        )
    )
    // This runs only after the animation completes. Cancellation skips it.
    node.trackedState.value = null
}
