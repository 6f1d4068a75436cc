/*
 * Moves a DpAnimator toward a target in dp. It returns when the value is already there and snaps
 * when animation is off. Otherwise it picks an Interaction from the current value and passes it
 * with the spec to MotionSpecs.animate. Mode 0 matches the value against four levels of an
 * AttenuationIndex, and other modes compare it with fixed dp values.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.unit.dp

suspend fun DpAnimator.attenuateHolder(
    target: Float,
    animate: Boolean,
    thresholds: Any,
    spec: Interaction,
    mode: Byte
) {
    val currentDp = valueState.value

    if (currentDp == target.dp) return

    if (!animate) {
        snapTo(target.dp)
        return
    }

    val value = valueState.value

    val high: Interaction? = if (mode.toInt() == 0) {
        // In mode 0, thresholds must be an AttenuationIndex, or this cast throws
        // ClassCastException.
        val attenuationIndex = thresholds as AttenuationIndex

        when {
            value == attenuationIndex.primaryLevel ->
                CitationPalette(0L)

            value == attenuationIndex.secondaryLevel ->
                EntityTable()

            value == attenuationIndex.tertiaryLevel ->
                EntityOverlay()

            value == attenuationIndex.quaternaryLevel ->
                EntityTooltip()

            else -> null
        }
    } else {
        when {
            value == 0.dp -> CitationPalette(0L)
            value == 1.dp -> EntityTable()
            value == 0.dp -> EntityOverlay()
            else -> null
        }
    }

    MotionSpecs.animate(this, target, high, spec)
}
