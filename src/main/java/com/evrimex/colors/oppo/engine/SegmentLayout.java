/*
 * Measures one grid line at a time: runAt asks runSource for the line's first item index and
 * spans, measures each item through itemProvider with constraints from computeOffset, and wraps
 * the results in a SegmentRun. computeOffset treats sizes.first as each lane's size and
 * sizes.second as each lane's start position.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class SegmentLayout {
    /**
     * Set from isVertical; arrangement refers to the same object as sizes.
     */
    public final boolean additionallyAllowPlacement;
    public final IntArrayPair2 arrangement;
    public final boolean isVertical;
    public final LazyItemMeasurer itemProvider;
    public final int nonExtraAndNonPinnedItemsCount;
    public final RunSource runSource;
    public final int spaceBetweenItemsDp;
    public final IntArrayPair2 sizes;

    public SegmentLayout(final boolean isVertical, final IntArrayPair2 sizes, final int nonExtraAndNonPinnedItemsCount, final int spaceBetweenItemsDp, final LazyItemMeasurer itemProvider, final RunSource runSource) {
        this.additionallyAllowPlacement = isVertical;
        this.arrangement = sizes;
        this.isVertical = isVertical;
        this.sizes = sizes;
        this.nonExtraAndNonPinnedItemsCount = nonExtraAndNonPinnedItemsCount;
        this.spaceBetweenItemsDp = spaceBetweenItemsDp;
        this.itemProvider = itemProvider;
        this.runSource = runSource;
    }

    /**
     * For several lanes, the length runs from the start of the first lane to the end of the last,
     * gaps included. With sizes {100,100} and starts {0,110}, lane 0 with span 2 gives 110+100-0 =
     * 210. A negative length clamps to 0.
     */
    public final long computeOffset(final int lane, final int span) {
        int i;
        if (span == 1) {
            i = this.sizes.first[lane];
        } else {
            final int endLane = lane + span - 1;
            i = this.sizes.second[endLane] + this.sizes.first[endLane] - this.sizes.second[lane];
        }
        final int length = i < 0 ? 0 : i;
        return isVertical ? (AxisConstraints.forVertical(length)) : (AxisConstraints.forHorizontal(length));
    }

    public final SegmentRun runAt(final int index) {
        final LineSpans main = runSource.lineAt(index);
        final int start = main.start;
        final int secondaryEnd = ((List<GridItemSpan>) main.spans).size();
        // Spacing follows the line unless the line is empty or ends at item
        // nonExtraAndNonPinnedItemsCount; with a count of 10, start 8 and two spans, it is 0.
        final int len = secondaryEnd != 0 && start + secondaryEnd != nonExtraAndNonPinnedItemsCount ? spaceBetweenItemsDp : 0;
        final LazyLayoutItem[] placeables = new LazyLayoutItem[secondaryEnd];
        // Counts the lanes already taken in the line, so spans {1,2} start their items at lanes 0
        // and 1.
        int mainAxisOffset = 0;

        int i2 = 0;
        while (i2 < secondaryEnd) {
            final List<GridItemSpan> spans = ((List<GridItemSpan>) main.spans);
            final int span = (int) ((GridItemSpan) spans.get(i2)).value;
            final int index2 = start + i2;
            final long position = computeOffset(mainAxisOffset, span);
            final LazyLayoutItem lazyLayoutItem = this.itemProvider.measureItem(index2, mainAxisOffset, span, len, position);
            mainAxisOffset += span;
            placeables[i2] = lazyLayoutItem;
            i2++;
        }
        return new SegmentRun(index, placeables, this.arrangement, ((List<GridItemSpan>) main.spans), this.additionallyAllowPlacement, len);
    }
}
