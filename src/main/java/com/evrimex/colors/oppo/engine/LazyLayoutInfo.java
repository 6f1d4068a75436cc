/*
 * Adapts a lazy list state holder to PixelSource2 by turning its layout info and scroll position
 * into pixel-like numbers. Scroll offsets are estimated by counting every item as 500 units, and
 * scrolling is passed to the holder's suspending scrollToItem.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LazyLayoutInfo implements PixelSource2 {
    public final LazyListStateHolder state;
    public LazyLayoutInfo(LazyListStateHolder lazyListState) {
        this.state = lazyListState;
    }

    @Override
    public final CollectionSize collectionInfo() {
        return new CollectionSize(-1, -1);
    }

    @Override
    public final int contentPadding() {
        int beforeContentPadding = this.state.layoutInfo().getBeforeContentPadding();
        return this.state.layoutInfo().getAfterContentPadding() + beforeContentPadding;
    }

    @Override
    public final int viewportSize() {
        // The packed viewport size holds one dimension in the high and one in the low 32 bits.
        if (this.state.layoutInfo().getOrientation() == Orientation.Vertical) {
            long viewportSize = this.state.layoutInfo().getViewportSize_YbymL2g();
            // Vertical lists read the low half of the packed value, and horizontal lists shift the
            // high half down.
            return (int) (viewportSize & 0xFFFFFFFFL);
        }
        long viewportSize2 = this.state.layoutInfo().getViewportSize_YbymL2g();
        return (int) (viewportSize2 >> 32);
    }

    @Override
    public final float maxScrollOffset() {
        int itemIndex = this.state.scrollPosition.index.getIntValue();
        int itemOffset = this.state.scrollPosition.scrollOffset.getIntValue();
        if (this.state.canScrollForward()) {
            // Example: index 3 with offset 40 gives 1540, and while more content lies ahead 100 is
            // added to give 1640, so the maximum stays ahead of scrollOffset.
            return itemIndex * 500 + itemOffset + 100.0F;
        }
        return (float) (itemIndex * 500 + itemOffset);
    }

    @Override
    public final float scrollOffset() {
        int itemIndex = this.state.scrollPosition.index.getIntValue();
        int itemOffset = this.state.scrollPosition.scrollOffset.getIntValue();

        return itemIndex * 500 + itemOffset;
    }

    @Override
    public final Object scrollToItem(int index, androidx.compose.foundation.lazy.layout.anamorphicChannel channel) {
        Object scroll = LazyListStateHolder.scrollToItem(this.state, index, channel);
        // The suspension marker is returned as is so the caller suspends; otherwise completion is
        // reported as Unit.
        return scroll == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? scroll : Unit.INSTANCE;
    }
}
