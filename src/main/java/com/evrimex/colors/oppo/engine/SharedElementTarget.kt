/*
 * Supplies the last shared-transition bounds, alternative bounds computed from a given rectangle,
 * and a ZoomStateMachine.
 */
package com.evrimex.colors.oppo.engine

sealed interface SharedElementTarget {
    fun getLastBoundsInSharedTransitionScope(): FloatRect2

    fun calculateAlternativeTargetBounds(
        rect: FloatRect2,
    ): FloatRect2

    fun getModifierLocalTransformState(): ZoomStateMachine
}
