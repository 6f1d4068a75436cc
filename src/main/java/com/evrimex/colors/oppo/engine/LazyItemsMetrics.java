/*
 * Adapts the lazy-list state held in ConfigHolder2 to the PixelSource2 queries: padding, viewport
 * length, scroll position, collection shape and scrolling to an item. Scroll positions are
 * estimates that count every item before the first visible one as 500 units long. scrollOffset and
 * maxScrollOffset share that base value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyItemsMetrics implements PixelSource2 {
    public final ConfigHolder2 holder;
    public final boolean reverse;
    public final ComputedState cellSize;

    public LazyItemsMetrics(final ConfigHolder2 holder, boolean reverse){
        this.holder=holder;
        this.reverse=reverse;
        // State derived from the holder through LazyItemCount; collectionInfo reads its current
        // value as a Number.
        this.cellSize=ShaderFactory.derivedState(new LazyItemCount(holder,(byte)0));
    }
    @Override
    public final int contentPadding() {
        return holder.getLayoutInfo().getBeforeContentPadding()
                +holder.getLayoutInfo().getAfterContentPadding();
    }
    // Estimated from the first visible index; adds a margin while scrolling forward is still possible.
    @Override
    public final float maxScrollOffset() {
        int index = holder.scrollPosition.index.getIntValue();
        int offset = holder.scrollPosition.scrollOffset.getIntValue();
        if (holder.canScrollForward()) {
            // For index 3 and offset 20 this gives 1620.0, compared with 1520.0 once forward
            // scrolling is no longer possible.
            return index*500 + offset + 100.0f;
        }
        return index*500 + offset;
    }
    @Override
    public final CollectionInfoValue collectionInfo() {
        // reverse swaps the two arguments: the derived cell value goes first when reverse is set
        // and second otherwise.
        if(this.reverse){
            return new CollectionInfoValue(((Number)this.cellSize.getValue()).intValue(),1);
        }else{
            return new CollectionInfoValue(1,((Number)this.cellSize.getValue()).intValue());
        }
    }
    @Override
    public final int viewport() {
        if(holder.getLayoutInfo().getOrientation()== Orientation.Vertical){
            // The packed viewport size keeps width in the high 32 bits and height in the low 32,
            // so a vertical list reads the low word.
            return (int)(holder.getLayoutInfo().getViewportSize_YbymL2g()&0xffffffffL);
        }else{
            return (int)(holder.getLayoutInfo().getViewportSize_YbymL2g()>>32);
        }
    }
    @Override
    public final float scrollOffset() {
        return ((holder.scrollPosition.index.getIntValue()*500) + holder.scrollPosition.scrollOffset.getIntValue());
    }

    @Override
    public final Object scrollToItem(int i, androidx.compose.foundation.lazy.layout.anamorphicChannel r) {
        Object object=ConfigHolder2.scrollToItem(this.holder,i,r);
        // Follows the suspend-call convention: the suspension marker is passed through so the
        // caller waits, and otherwise completion is reported with the unit value.
        if(object==CoroutineSingletons.COROUTINE_SUSPENDED){
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return UnitValue.INSTANCE;
    }
}
