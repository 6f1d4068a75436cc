/*
 * Runs one indicator animation picked by a type code: 0 animates the colour, 1 animates the width,
 * and any other code runs trackFocusState. An enabled node builds its spec from the motion tokens
 * read through NodeLocals, while a disabled node uses InstantSpec.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.IndicatorLineNode

suspend fun IndicatorLineNode.runIndicatorAnimation(type: Byte) {
    when (type.toInt()) {
        0 -> {
            // Without a colour animatable there is nothing to animate, so the call returns at
            // once.
            val colorAnimatable = colorAnimatable ?: return
            val toColor = colors.indicatorColor(enabled, isError, focused)
            val animationSpec = if (enabled) {
                SpecFactory.specFor(
                    (NodeLocals.currentValueOf(this, LocalMotionConfig.key) as MotionConfig).tokens,
                    4
                )
            } else {
                InstantSpec()
            }
            colorAnimatable.animateTo(toColor, animationSpec)
        }
        1 -> {
            // Example: a node that is focused but disabled gets the unfocused width.
            val targetWidth = if (focused && enabled) {
                focusedIndicatorWidth
            } else {
                unfocusedIndicatorWidth
            }
            val animationSpec = if (enabled) {
                SpecFactory.specFor(
                    (NodeLocals.currentValueOf(this, LocalMotionConfig.key) as MotionConfig).tokens,
                    1
                )
            } else {
                InstantSpec()
            }
            widthAnimatable.animateTo(targetWidth, animationSpec)
        }
        2 -> trackFocusState()
        else -> trackFocusState()
    }
}
