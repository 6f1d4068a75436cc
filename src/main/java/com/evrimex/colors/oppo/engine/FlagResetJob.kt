/*
 * Runs one of two timed flag resets on the controller, chosen by mode: 0 shows the mode hint for
 * 1.5 seconds while playback is frozen, unfrozen or speed-changed, and any other value clears a
 * pending notice after 1.5 seconds.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class FlagResetJob(
    private val node: CinemagraphController,
    private val mode: Byte,
) {
    suspend fun run() {
        when (mode.toInt()) {
            0 -> {
                val requested = node.modeHintVisible
                val held =
                    node.playbackState() in
                        setOf(PlaybackState.FREEZE, PlaybackState.UNFREEZE, PlaybackState.SPEED)
                if (held) {
                    requested.value = true
                    delay(1500.milliseconds)
                    requested.value = false
                } else {
                    // In every other playback state the hint is hidden at once, with no delay.
                    requested.value = false
                }
            }
            else -> {
                val pending = node.pendingNotice
                // With nothing pending the job returns without waiting.
                if (pending.value == null) return
                delay(1500.milliseconds)
                pending.value = null
            }
        }
    }
}
