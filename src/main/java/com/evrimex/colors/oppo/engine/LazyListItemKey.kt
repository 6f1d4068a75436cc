/*
 * Sizes and places one lazy-list item made of one or more Placeables along a vertical or
 * horizontal main axis. The init block fixes the item's main-axis size from its placeables and
 * spreads it and the offset into padding fields. placeAt, or position, which passes -1 extra
 * heights, then records the item's frame and visible main-axis bounds. place puts every placeable
 * at that frame, moved by any placement animation in prefetchState, and throws if placeAt has not
 * run first.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * contentOffset is not kept: init folds it into beforePadding for vertical items or
 * crossAxisOffset for horizontal ones.
 */
class LazyListItemKey(
    override val index: Int,
    override val key: Any,
    val isVertical: Boolean,
    val crossAxisSize: Int,
    contentOffset: Int,
    val layoutDirection: LayoutDirection,
    val spacing: Int,
    val contentPadding: Int,
    override val placeables: List<Placeable>,
    val placementOffset: IntOffset,
    val contentType: Any?,
    val prefetchState: PrefetchStateHolder,
    override val constraints: Constraints,
    override val sizeFactor: Int,
    override val mainAxisOffset: Int
) : LazyListIterable, LazyItemInfo {
    /**
     * Largest main-axis extent among the placeables (heights when vertical, widths otherwise); 0
     * when placeables is empty.
     */
    val size: Int
    override val beforePadding: Int
    override val afterPadding: Int
    override val mainAxisSizeOffset: Int
    override val crossAxisOffset: Int
    val shape: IntSize
    /**
     * Int.MIN_VALUE means placeAt has not run, which place checks; placeAt stores the main-axis
     * layout size here.
     */
    var position = Int.MIN_VALUE
    var frame = IntOffset.Zero
    var extraHeight = -1
    var previousExtraHeight = -1
    /**
     * Bounds set by placeAt, from -spacing to layout size plus contentPadding; place stops
     * animations that stay beyond them.
     */
    var minMainAxisOffset = 0
    var maxMainAxisOffset = 0
    var isMarked = false

    init {
        var max = 0
        for (i in placeables.indices) {
            val placeable = placeables[i]
            max = maxOf(max, if (isVertical) placeable.height else placeable.width)
        }
        size = max
        if (isVertical) {
            beforePadding = contentOffset
            afterPadding = size
            mainAxisSizeOffset = crossAxisSize
            crossAxisOffset = 0
        } else {
            beforePadding = 0
            afterPadding = crossAxisSize
            mainAxisSizeOffset = size
            crossAxisOffset = contentOffset
        }
        shape = if (isVertical) {
            IntSize(crossAxisSize, size)
        } else {
            IntSize(size, crossAxisSize)
        }
    }

    override fun position(mainOffset: Int, crossOffset: Int, layoutWidth: Int, layoutHeight: Int) {
        placeAt(mainOffset, crossOffset, layoutWidth, layoutHeight, -1, -1)
    }

    override fun mark() {
        isMarked = true
    }

    /**
     * Every placeable shares the item's frame, so the index does not matter.
     */
    override fun offsetAt(placeableIndex: Int): IntOffset = frame

    fun mainAxisValue(offset: IntOffset) = if (isVertical) offset.y else offset.x

    /**
     * Both branches give size plus contentOffset: size 40 and contentOffset 8 yield 48 whether
     * vertical or horizontal.
     */
    fun mainAxisSizeWithSpacing() =
        if (isVertical) afterPadding + beforePadding else mainAxisSizeOffset + crossAxisOffset

    fun place(scope: Placeable.PlacementScope, reverseScrolling: Boolean) {
        if (position == Int.MIN_VALUE) {
            PreconditionUtils.throwIllegalState("position() should be called first")
        }
        val placeableCount = placeables.size
        for (index in 0 until placeableCount) {
            val placeable = placeables[index]
            // Subtracting the placeable's own extent means it only counts as outside once wholly
            // before the start; spacing 4 and height 50 give -54.
            val minOffset = minMainAxisOffset - if (isVertical) placeable.height else placeable.width
            val maxOffset = maxMainAxisOffset
            var offset = frame
            val animation = prefetchState.animationAt(index, key)
            val layer = if (animation != null) {
                if (reverseScrolling) {
                    animation.rawOffset = offset
                } else {
                    // (Int.MAX_VALUE, Int.MAX_VALUE) marks a raw offset that was never set
                    val startOffset = if (animation.rawOffset != IntOffset(Int.MAX_VALUE, Int.MAX_VALUE)) {
                        animation.rawOffset
                    } else {
                        offset
                    }
                    val targetOffset = startOffset + animation.placementDelta.value
                    // When both the current and animated positions lie beyond the same bound the
                    // motion cannot be seen, so the animation stops; with minOffset -54, y -60 and
                    // target y -70 both qualify.
                    if (mainAxisValue(offset) <= minOffset && mainAxisValue(targetOffset) <= minOffset ||
                        mainAxisValue(offset) >= maxOffset && mainAxisValue(targetOffset) >= maxOffset
                    ) {
                        animation.stopPlacementAnimation()
                    }
                    offset = targetOffset
                }
                animation.layer
            } else {
                null
            }
            val finalOffset = offset + placementOffset
            if (!reverseScrolling && animation != null) {
                animation.finalOffset = finalOffset
            }
            with(scope) {
                // Vertical items place absolutely because placeAt already mirrored them for RTL;
                // placeRelative mirrors horizontal items in right-to-left layouts.
                if (isVertical) {
                    if (layer != null) {
                        placeable.placeWithLayer(finalOffset, layer)
                    } else {
                        placeable.placeWithLayer(finalOffset)
                    }
                } else if (layer != null) {
                    placeable.placeRelativeWithLayer(finalOffset, layer)
                } else {
                    placeable.placeRelativeWithLayer(finalOffset)
                }
            }
        }
    }

    fun placeAt(
        mainOffset: Int,
        crossOffset: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        extraHeight: Int,
        previousExtraHeight: Int
    ) {
        var leftX = crossOffset
        val mainAxisLayoutSize = if (isVertical) layoutHeight else layoutWidth
        position = mainAxisLayoutSize
        val crossAxisLayoutSize = if (isVertical) layoutWidth else layoutHeight
        // Only vertical lists mirror the cross axis here: width 300, crossOffset 20 and
        // crossAxisSize 100 give leftX 180.
        if (isVertical && layoutDirection == LayoutDirection.Rtl) {
            leftX = crossAxisLayoutSize - leftX - crossAxisSize
        }
        frame = if (isVertical) {
            IntOffset(leftX, mainOffset)
        } else {
            IntOffset(mainOffset, leftX)
        }
        this.extraHeight = extraHeight
        this.previousExtraHeight = previousExtraHeight
        minMainAxisOffset = -spacing
        maxMainAxisOffset = mainAxisLayoutSize + contentPadding
    }
}
