/*
 * Animates a Magnitude toward one of four targets, chosen by the type of the latest interaction
 * token: Blocked, Verified, Concealed, or the default for anything else. select records the
 * requested token and skips the animation when the buffer already holds the target. Otherwise it
 * animates from the previous token to the new one. refresh recomputes the target from the mutable
 * target fields and snaps the buffer to it without animating.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.Interaction

class SpectralProcessor(
    var defaultTarget: Float,
    var blockedTarget: Float,
    var verifiedTarget: Float,
    var concealedTarget: Float,
) {
    // Token the buffer was last moved for
    var cell: Interaction? = null

    // Token the buffer is currently heading for
    var targetCell: Interaction? = null

    val buffer = ValueAnimation(Magnitude(defaultTarget), ValueConverters.magnitudeConverter)

    suspend fun select(
        update: Interaction?,
    ) {
        val target = when (update) {
            is SharedToken.Blocked -> blockedTarget
            is SharedToken.Verified -> verifiedTarget
            is SharedToken.Concealed -> concealedTarget
            else -> defaultTarget
        }
        targetCell = update
        try {
            if (buffer.cell.value == Magnitude(target)) return
            MotionSpecs.animateValue(buffer, target, cell, update)
        } finally {
            cell = update
        }
    }

    suspend fun refresh(){
        val newTarget = when (targetCell) {
            is SharedToken.Blocked -> blockedTarget
            is SharedToken.Verified -> verifiedTarget
            is SharedToken.Concealed -> concealedTarget
            else -> defaultTarget
        }
        if (buffer.cell.value == Magnitude(newTarget)) return
        try {
            buffer.update(Magnitude(newTarget))
        } finally {
            cell = targetCell
        }
    }
}
