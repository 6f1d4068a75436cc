/*
 * Clamps a fling's velocity to the configured maximum and damps a positive fling when the sheet
 * anchor is within 125.dp of its Hidden offset. It then hands the result to scrollScope and calls
 * onEnd afterwards unless colorState reports it is still running.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.evrimex.colors.oppo.engine

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.max

internal class ScrollFling(
    private val viewConfiguration: ViewConfigProvider,
    private val colorState: ColorState,
    private val density: Density,
    private val scrollScope: ScrollScope,
    private val onEnd: Supplier2,
) : Filter {
    override suspend fun fling(
        scope: FlingScope,
        initialVelocity: Float,
    ): Float {
        var velocity =
            initialVelocity.coerceIn(
                -viewConfiguration.maximumFlingVelocity,
                viewConfiguration.maximumFlingVelocity,
            )

        if (velocity > 0f) {
            val current = colorState.anchor.target()
            if (current.hasLayer(SheetValue.Hidden)) {
                val diff =
                    max(0f, colorState.anchor.target().offset(SheetValue.Hidden) - colorState.anchor.position())

                val threshold =
                    with(density) {
                        125.dp.toPx()
                    }

                // Damp the fling as the hidden anchor gets close, but keep a minimum for fast flings.
                if (diff < threshold) {
                    // Example: a threshold of 300px and a diff of 150px give a ratio of 0.5, so
                    // velocity is multiplied by 0.25.
                    val ratio = diff / threshold
                    velocity *= ratio * ratio

                    val minFling = with(density) { 125.dp.toPx() }
                    if (initialVelocity >= minFling) {
                        velocity = max(velocity, minFling)
                    }
                }
            }
        }

        // The finally block runs the onEnd check even if scroll throws or the coroutine is
        // cancelled.
        return try {
            scrollScope.scroll(scope, velocity)
        } finally {
            if (!colorState.isRunning()) {
                onEnd()
            }
        }
    }
}
