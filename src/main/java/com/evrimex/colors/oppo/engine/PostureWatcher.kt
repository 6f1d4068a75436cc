/*
 * Moves the host's posture one step down through anamorphicBlock: Full goes to Half, and every
 * other state goes to Hidden.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.anamorphicBlock

internal class PostureWatcher(
    private val host: PostureHost,
    private val mode: Byte,
) {
    suspend fun run() {
        when (mode.toInt()) {
            0 ->
                if (host.postureState.value == PostureState.Full) {
                    host.anamorphicBlock(PostureState.Half)
                } else {
                    host.anamorphicBlock(PostureState.Hidden)
                }
            else ->
                if (host.postureState.value == PostureState.Full) {
                    host.anamorphicBlock(PostureState.Half)
                } else {
                    host.anamorphicBlock(PostureState.Hidden)
                }
        }
    }
}
