/*
 * Answers the ListMetrics queries from a GridMeasureState's layout info and scroll position,
 * reading fresh layout info on each call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;

public final class StaggeredGridInfo implements ListMetrics {
    public final GridMeasureState state;

    public StaggeredGridInfo(GridMeasureState gridMeasureState) {
        this.state = gridMeasureState;
    }

    @Override
    public final int totalItemCount() {
        return this.state.layoutInfo().getTotalItemsCount();
    }

    @Override
    public final int maxSpan() {
        GridMeasureState gridState = this.state;
        // With no visible items there is nothing to size, so 0 is returned instead of a span.
        if (gridState.layoutInfo().getVisibleItemsInfo().isEmpty()) {
            return 0;
        }
        LazyListLayoutInfo layoutInfo = gridState.layoutInfo();
        LazyStaggeredGridMeasureResult defaultResult = LazyGridUtils.DEFAULT_RESULT;
        // The viewport size packs width in the high 32 bits and height in the low 32 bits, so the
        // main-axis extent is picked by orientation.
        int size = (int) (layoutInfo.getOrientation() == Orientation.Vertical ? layoutInfo.getViewportSize_YbymL2g() & 0xFFFFFFFFL : layoutInfo.getViewportSize_YbymL2g() >> 32);
        int spanCount = LazyGridUtils.spanCount(gridState.layoutInfo());
        if (spanCount != 0) {
            // For example, a vertical viewport 2000 tall with 4 spans gives 500; a span count of
            // zero or a quotient below 1 falls back to 1.
            int itemSpacing = size / spanCount;
            if (itemSpacing >= 1) {
                return itemSpacing;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasVisible() {
        return !this.state.layoutInfo().getVisibleItemsInfo().isEmpty();
    }

    @Override
    public final int currentLane() {
        return ((CounterState) this.state.scrollPosition.indexState).current();
    }

    @Override
    public final int firstVisibleIndex() {
        return ((ItemRange) RasterUtils.rangeOf(this.state.layoutInfo().getVisibleItemsInfo())).start;
    }
}
