/*
 * A suspend function object for a scrolling node. When invoked, it calls semanticsScrollBy with
 * the offset it captured and returns Unit once that call finishes.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.AbstractScrollableNode
import androidx.compose.ui.geometry.Offset

class OffsetScrollCoroutine(
    private val node: AbstractScrollableNode,
    private val offsetX: Float,
    private val offsetY: Float
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        // The argument is ignored; scrolls by the offset captured at construction.
        node.semanticsScrollBy(Offset(offsetX, offsetY))
        return Unit
    }
}
