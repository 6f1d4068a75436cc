/*
 * Hands one suspending scroll to the node in the stored direction.
 */
package com.evrimex.colors.oppo.engine

class DirectionalScrollStep(
    private val node: ScrollingModifierNode,
    private val direction: ProcessingMode
) {

    suspend fun run() {
        node.scrollInDirection(direction)
    }
}
