/*
 * Plays a short wobble: after a 3.5 second pause it animates 0 to 30, then to -30, then back to 0,
 * twice, and then clears live. It does nothing if live is off or captureFlag is already set.
 * Before each leg it checks WidgetStates.shouldStop and can return early.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.aigc.widget.WidgetStates

suspend fun Pipeline.pulseLoop(
    live: ValueSetter<Boolean>,
    captureFlag: ValueSetter<Boolean>,
    snapshotRules: IntegerValueSource,
    parseRules: IntegerValueSource,
) {
    if (!live.value || captureFlag.value) return
    Delays.delay(3500L)
    // Each pass takes 200 + 400 + 200 = 800 ms, so the two passes add 1.6 seconds after the delay.
    repeat(2) {
        // up
        if (WidgetStates.shouldStop(captureFlag)) return
        Animations.animate(
            from = 0f, to = 30f,
            spec = AnimationSpecFactory.tween(
                durationMillis = 200
            ),
            pipeline = AnimationStep(snapshotRules, parseRules, 0)
        )
        // down
        if (WidgetStates.shouldStop(captureFlag)) return
        Animations.animate(
            from = 30f, to = -30f,
            spec = AnimationSpecFactory.tween(
                durationMillis = 400
            ),
            pipeline = AnimationStep(snapshotRules, parseRules, 1)
        )
        // back to 0
        if (WidgetStates.shouldStop(captureFlag)) return
        Animations.animate(
            from = -30f, to = 0f,
            spec = AnimationSpecFactory.tween(
                durationMillis = 200
            ),
            pipeline = AnimationStep(snapshotRules, parseRules, 2)
        )
    }
    // Reached only after both passes finish; an early return leaves live as it was.
    live.value = false
}
