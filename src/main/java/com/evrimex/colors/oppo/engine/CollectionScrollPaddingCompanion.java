/*
 * Picks the two padding edges that lie along the scroll axis and swaps them when scrolling runs in
 * reverse.
 */
package com.evrimex.colors.oppo.engine;

public final class CollectionScrollPaddingCompanion {
    public static CollectionScrollPadding fromPadding(Orientation orientation, PaddingSpec padding, boolean reverseScrolling) {
        CollectionScrollPadding scrollPadding;
        // Ordinal 0 takes top and bottom and ordinal 1 takes start and end; any other ordinal is
        // reported through WhenErrors and yields null.
        switch (orientation.ordinal()) {
            case 0:
                scrollPadding = new CollectionScrollPadding(padding.top, padding.bottom);
                break;
            case 1:
                scrollPadding = new CollectionScrollPadding(padding.start, padding.end);
                break;
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
        // Reversed scrolling swaps the two ends
        if (reverseScrolling) {
            // With top 8 and bottom 16, a reversed scroll gives start 16 and end 8.
            return new CollectionScrollPadding(scrollPadding.end, scrollPadding.start);
        } else if (!reverseScrolling) {
            return scrollPadding;
        } else {
            WhenErrors.noBranchMatched();
            return null;
        }
    }
}
