/*
 * Exposes two read-only flags: whether something is visible and whether it is animating.
 */
package com.evrimex.colors.oppo.engine

interface AnimationState
{
   val isVisible: Boolean
   val isAnimating: Boolean
}
