/*
 * Computes scroll facts for a two-column lazy list whose rows are 74 dp tall: the mode byte picks
 * between a progress fraction and an overflow check, both read from the list's current layout info
 * and the screen density.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class LayoutBlock implements Function0 {
	public final byte mode;
	public final LazyListStateHolder listState;
	public final Density density;

	public LayoutBlock(LazyListStateHolder listState, Density density, byte mode) {
		this.mode = mode;
		this.listState = listState;
		this.density = density;
	}

	// Mode 0 yields the scroll progress in [0, 1]; other modes tell whether the rows exceed the viewport.
	@Override
	public final Object invoke() {
		LazyListStateHolder listState = this.listState;
		Density density = this.density;
		switch (this.mode) {
			case 0: {
				LayoutInfoHolder layoutInfo = listState.getLayoutInfo();
				int totalItemsCount = layoutInfo.getTotalItemsCount();
				if (totalItemsCount == 0) {
					return Float.valueOf(0.0f);
				}
				LazyListIterable firstItem = (LazyListIterable) CollectionsKt.firstOrNull(layoutInfo.getVisibleItemsInfo());
				if (firstItem == null) {
					return Float.valueOf(0.0f);
				}
				// Each 74 dp row holds two items, so index / 2 gives the row of an item.
				float rowHeightPx = density.toPx_0680j_4(74.0f);
				LazyListItemKey itemKey = (LazyListItemKey) firstItem;
				// Pixels already scrolled: rows above the first visible item minus the upper 32
				// bits of its packed offset. Example at 148 px per row: index 2, offset -20 gives
				// 1 * 148 + 20 = 168.
				float scrolled = ((itemKey.index / 2) * rowHeightPx) - ((int) (itemKey.offset >> 32));
				// Content height minus viewport. The +1 rounds the row count up, so 10 items give
				// 5 rows (740 px); with a 500 px viewport that leaves 240, and 168 / 240 = 0.7.
				float scrollable = (((totalItemsCount + 1) / 2) * rowHeightPx) - ((int) (layoutInfo.getViewportSize_YbymL2g() >> 32));
				// Content that fits the viewport yields 0 rather than dividing by zero or a
				// negative span.
				if (scrollable <= 0.0f) {
					return Float.valueOf(0.0f);
				}
				return Float.valueOf(RangesKt.coerceIn(scrolled / scrollable, 0.0f, 1.0f));
			}
			default: {
				LayoutInfoHolder layoutInfo = listState.getLayoutInfo();
				int totalItemsCount = layoutInfo.getTotalItemsCount();
				float rowHeightPx = density.toPx_0680j_4(74.0f);
				// True only when the rounded-up row height exceeds the viewport, for example 5
				// rows of 148 px against 500 px.
				return Boolean.valueOf(((totalItemsCount + 1) / 2) * rowHeightPx > ((int) (layoutInfo.getViewportSize_YbymL2g() >> 32)));
			}
		}
	}
}
