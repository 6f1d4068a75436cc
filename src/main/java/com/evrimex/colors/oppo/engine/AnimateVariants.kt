/*
 * Runs one animateTo call chosen by variant, which picks the target value and spec: variant 0 uses
 * animateTo's default spec, 1 to 8 use stage specs and 9 to 11 use scalar specs.
 */
package com.evrimex.colors.oppo.engine

/**
 * Any variant outside 0 to 11, including negatives, gets the same target and spec as 11.
 */
internal suspend fun animateVariant(detector: AnimatableValue, variant: Int) {
    when (variant) {
        0 -> detector.animateTo(0f)

        // Only variant 1 targets 100f; all others end at 0f or 1f.
        1 -> detector.animateTo(100f, AnimationSpecFactory.stage(400))

        2 -> detector.animateTo(0f, AnimationSpecFactory.stage(400))

        3 -> detector.animateTo(1f, AnimationSpecFactory.stage(400))

        4 -> detector.animateTo(0f, AnimationSpecFactory.stage(400))

        5 -> detector.animateTo(0f, AnimationSpecFactory.stage(400))

        6 -> detector.animateTo(1f, AnimationSpecFactory.stage(400, easing = EasingPresets.arrayEasing))

        7 -> detector.animateTo(1f, AnimationSpecFactory.stage(400, easing = EasingPresets.arrayEasing))

        8 -> detector.animateTo(1f, AnimationSpecFactory.stage(3000, easing = EasingPresets.blockEasing))

        9 -> detector.animateTo(0f, AnimationSpecFactory.scalar(0.45f, 200f))

        10 -> detector.animateTo(1f, AnimationSpecFactory.scalar(0.5f, 200f))

        11 -> detector.animateTo(0f, AnimationSpecFactory.scalar(1f, 1500f))

        else -> detector.animateTo(0f, AnimationSpecFactory.scalar(1f, 1500f))
    }
}
