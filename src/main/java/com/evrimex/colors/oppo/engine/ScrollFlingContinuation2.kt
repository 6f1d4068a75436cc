package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.ui.unit.Velocity

/** Ends the node's scroll with [velocity], passing `true` as the stop flag. */
suspend fun Scrollable2DNode.stopScrollFlagged(velocity: Velocity) {
    scrollLogic.onScrollStopped(velocity, true)
}

/** Ends the node's scroll with [velocity], passing `false` as the stop flag. */
suspend fun Scrollable2DNode.stopScrollUnflagged(velocity: Velocity) {
    scrollLogic.onScrollStopped(velocity, false)
}
