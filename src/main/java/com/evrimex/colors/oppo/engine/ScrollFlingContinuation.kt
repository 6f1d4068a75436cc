/*
 * Runs exactly one scroll action on scrollLogic, chosen by the kind code.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.ScrollableNode

/**
 * 按 kind 在 scrollLogic 上执行对应的滚动操作。
 */
internal suspend fun ScrollableNode.scrollFlingContinuation(
    contentType: Long,
    kind: Byte,
) {
    // Kind 0 runs a fling under UserInput priority. Kind 1 stops scrolling with true, and any
    // other kind stops it with false.
    when (kind.toInt()) {
        0 -> scrollLogic.scroll(MutatePriority.UserInput, FlingHelper(contentType, null))
        1 -> scrollLogic.onScrollStopped(contentType, true)
        else -> scrollLogic.onScrollStopped(contentType, false)
    }
}
