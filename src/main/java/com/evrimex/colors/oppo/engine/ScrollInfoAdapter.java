/*
 * Adapts a lazy list state, Density2, to PixelSource2. It turns the first-item index and offset
 * into an estimated scroll position by counting 500 per item. getViewport picks the viewport axis
 * by list orientation. scrollToItem hands the jump to the state's scroll call.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableIntState;

public final class ScrollInfoAdapter implements PixelSource2 {

    public final Density2 density;

    public ScrollInfoAdapter(Density2 lazyListMeasureResult) {
        density = lazyListMeasureResult;
    }

    @Override
    public int getContentPadding() {
        return density.getLayoutInfo().getBeforeContentPadding() + density.getLayoutInfo().getAfterContentPadding();
    }

    @Override
    public float getMaxScrollOffset() {
        // The first value comes from indexState and the second from offsetState, whatever the
        // local names say.
        int beforeContentPadding = ((MutableIntState) density.scrollPosition.indexState).getIntValue();
        int afterContentPadding = ((MutableIntState) density.scrollPosition.offsetState).getIntValue();
        // e.g. index 2 and offset 30 give 1030, or 1130 while canScrollForward is true, so the
        // maximum stays above the current offset until the end is reached.
        if (density.canScrollForward()) {
            return beforeContentPadding * 500 + afterContentPadding + 100.0f;
        }
        return beforeContentPadding * 500 + afterContentPadding;
    }

    @Override
    public ItemCounts getCollectionInfo() {
        // Both counts are -1, so no item or span totals are reported.
        return new ItemCounts(-1, -1);
    }

    @Override
    public int getViewport() {
        if (density.getLayoutInfo().getOrientation() == Orientation.Vertical) {
            // The viewport size packs width in the high 32 bits and height in the low 32 bits, so
            // vertical lists take the low half and horizontal lists the high half.
            return (int) (density.getLayoutInfo().getViewportSize_YbymL2g() & 4294967295L);
        }
        return (int) (density.getLayoutInfo().getViewportSize_YbymL2g() >> 32);
    }

    @Override
    public float getScrollOffset() {
        // Same estimate as getMaxScrollOffset without the extra 100, e.g. index 3 and offset 12
        // give 1512.
        return (((MutableIntState) density.scrollPosition.indexState).getIntValue() * 500) + ((MutableIntState) density.scrollPosition.offsetState).getIntValue();
    }

    @Override
    public Object scrollToItem(int i, androidx.compose.foundation.lazy.layout.anamorphicChannel continuation) {
        Density2Companion companion = Density2.Companion;
        Object cellule = density.scroll(ChannelSource.Default, new DetectorPrefetchCoroutine(density, i, null, (byte) 2), continuation);
        // The suspension marker is passed back unchanged so the caller's coroutine can resume
        // later; a scroll that finished at once yields Unit.
        return cellule == CoroutineSingletons.COROUTINE_SUSPENDED ? cellule : UnitValue.INSTANCE;
    }
}
