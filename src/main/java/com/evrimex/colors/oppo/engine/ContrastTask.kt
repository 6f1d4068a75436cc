/*
 * Animates one ripple value, chosen by action from cell, channel or codec.
 */
package com.evrimex.colors.oppo.engine

/**
 * Animates one of the ripple's values; [action] selects the value, its target and the timing.
 */
class ContrastTask(
    val ripple: RippleEffect,
    val action: Byte
) {

    suspend fun run() {
        // Codes 0, 1 and 2 raise a value to 1f; every other code lowers cell back to 0f with stage
        // 150.
        when (action) {
            0.toByte() -> ripple.cell.adjust(
                1f, AnimationSpecFactory.stage(75, interpolator = EasingPresets.block)
            )
            // Only channel uses the smooth easing; the other branches use block.
            1.toByte() -> ripple.channel.adjust(
                1f, AnimationSpecFactory.stage(225, interpolator = EasingPresets.smooth)
            )
            2.toByte() -> ripple.codec.adjust(
                1f, AnimationSpecFactory.stage(225, interpolator = EasingPresets.block)
            )
            else -> ripple.cell.adjust(
                0f, AnimationSpecFactory.stage(150, interpolator = EasingPresets.block)
            )
        }
    }
}
