/*
 * Places every placeable of every measured lazy item, passing each through its placement animation
 * when one is found, then shifting it by the shared offset. Each item must already be positioned
 * before this runs. In a lookahead pass, the item offset is only stored on the animation. In the
 * main pass, the placeable goes to that stored lookahead offset plus the animation's current
 * delta, and the shifted result is saved as the animation's finalOffset.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class LazyPlacementAction(
    val items: ArrayList<LazyPlacementInfo>,
    val offset: IntOffset,
    val measureScope: LazyLayoutMeasureScopeImpl,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val size = items.size
        for (i in 0 until size) {
            val item = items[i]
            val lookingAhead = measureScope.isLookingAhead
            val vertical = item.isVertical
            // A layoutSize still at Int.MIN_VALUE means position() never ran for this item, so
            // placing it fails with an IllegalStateException.
            check(item.layoutSize != Int.MIN_VALUE) { "position() should be called first" }
            val placeables = item.placeables
            val placeablesCount = placeables.size
            for (placeableIndex in 0 until placeablesCount) {
                val placeable = placeables[placeableIndex]
                // The start bound is moved back by the placeable's main-axis size, so a placeable
                // counts as before the start only when it is wholly past it: a minMainAxisOffset
                // of 0 and a height of 40 give -40.
                val minOffset = item.minMainAxisOffset - if (vertical) {
                    placeable.height
                } else {
                    placeable.width
                }
                val maxOffset = item.maxMainAxisOffset
                var itemOffset = item.offset
                val animation = item.animator.findAnimation(placeableIndex, item.key)
                val layer = if (animation != null) {
                    if (lookingAhead) {
                        animation.lookaheadOffset = itemOffset
                    } else {
                        // Int.MAX_VALUE on both axes marks a lookahead offset that was never set
                        val targetOffset = if (animation.lookaheadOffset != IntOffset(Int.MAX_VALUE, Int.MAX_VALUE)) {
                            animation.lookaheadOffset
                        } else itemOffset
                        val animatedOffset = targetOffset + animation.placementDelta.value
                        // The animation is stopped when the resting and the animated positions
                        // both lie past the same bound, since the movement would never be visible.
                        if (
                            item.mainAxis(itemOffset) <= minOffset && item.mainAxis(animatedOffset) <= minOffset
                            || item.mainAxis(itemOffset) >= maxOffset && item.mainAxis(animatedOffset) >= maxOffset
                        ) {
                            animation.cancelAnimation()
                        }
                        itemOffset = animatedOffset
                    }
                    animation.layer
                } else {
                    null
                }
                val finalOffset = itemOffset + offset
                if (!lookingAhead && animation != null) {
                    animation.finalOffset = finalOffset
                }
                with(scope) {
                    if (layer != null) {
                        placeable.placeRelativeWithLayer(finalOffset, layer)
                    } else {
                        placeable.placeRelativeWithLayer(finalOffset)
                    }
                }
            }
        }
    }
}
