/*
 * Scrolls a ScrollableState forward by SCROLL_DX pixels in one animated step, 800 ms with linear
 * easing by default, while user input is blocked.
 */
package com.renrevik.basic.ui.payment.tools

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState

suspend fun ScrollableState.autoScroll(animationSpec: AnimationSpec<Float> = tween(800, 0, LinearEasing)) {
    var previousValue = 0f
    scroll(scrollPriority = MutatePriority.PreventUserInput) {
        // scrollBy receives only the change since the last frame, and previousValue adds what was
        // actually consumed. For example, frames at 50 and 120 scroll 50 and then 70.
        animate(0f, SCROLL_DX, 0f, animationSpec) { value, _ ->
            previousValue += scrollBy(value - previousValue)
        }
    }
}


const val SCROLL_DX = 200f
