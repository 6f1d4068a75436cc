/*
 * Exposes a grid scroll controller's layout info as ListMetrics: item counts, whether anything is
 * visible, how many items fit across the viewport, and the key of a visible item, reading fresh
 * layout info on every call.
 */
package com.evrimex.colors.oppo.engine;

public final class LazyListStateAdapter implements ListMetrics {
    public final GridScrollController holder;

    public LazyListStateAdapter(GridScrollController holder) {
        this.holder = holder;
    }

    @Override
    public final int getItemCount() {
        return this.holder.getLayoutInfo().getTotalItemsCount();
    }

    @Override
    public final int getSpanCount() {
        GridScrollController holder = this.holder;
        // With no visible items there is no item size to divide by, so the span count is 0.
        if (holder.getLayoutInfo().getVisibleItemsInfo().isEmpty()) {
            return 0;
        }
        LazyListLayoutInfo2 lazyListLayoutInfo = holder.getLayoutInfo();
        // The viewport size packs width in the high and height in the low 32 bits
        int i = (int) (lazyListLayoutInfo.getOrientation() == androidx.compose.foundation.gestures.Orientation.Vertical ? lazyListLayoutInfo.getViewportSize_YbymL2g() & 4294967295L : lazyListLayoutInfo.getViewportSize_YbymL2g() >> 32);
        // Example: a vertical viewport 1000 px high with item size 300 gives 1000 / 300 = 3 spans;
        // a size of 0 or a viewport smaller than one item both yield 1.
        int itemSize = LayoutMath.itemSize(holder.getLayoutInfo());
        if (itemSize == 0) {
            return 1;
        }
        int count = i / itemSize;
        if (count < 1) {
            return 1;
        }
        return count;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.holder.getLayoutInfo().getVisibleItemsInfo().isEmpty();
    }

    @Override
    public final int getCellCount() {
        return this.holder.binder.cells.getCount();
    }

    @Override
    public final int getFirstItemKey() {
        // The key comes from the entry DefaultsHolder5.getLast picks from the visible item list.
        return ((LazyLayoutItem) DefaultsHolder5.getLast(this.holder.getLayoutInfo().getVisibleItemsInfo())).key;
    }
}
