/*
 * Measures one lazy-list item at a time and packs its placeables and the list's layout settings
 * into an ItemMetrics. The constructor fixes a child size limit from the incoming bound.
 * createItem reads the key and content type from the item holder and measures through the shared
 * measure scope. It copies direction, alignment, padding, spacing and offset from the
 * LazyMeasuredItem this object must also be, or each cast throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;

import java.util.List;
import androidx.compose.ui.Alignment;

public abstract class LazyMeasuredItemFactory extends ItemMeasurer {
    public final ExtendedNode itemHolder;
    public final LazyLayoutMeasureScopeImpl measureScope;
    public final long sizeLimit;
    public LazyMeasuredItemFactory(long bound, boolean isVertical, ExtendedNode itemHolder, LazyLayoutMeasureScopeImpl measureScope) {
        super((byte) 1);
        this.itemHolder = itemHolder;
        this.measureScope = measureScope;
        // Only the cross axis is bounded: a vertical list takes its max width from bound and
        // leaves height at Integer.MAX_VALUE, and a horizontal list does the reverse.
        this.sizeLimit = ConstraintsFactory.create(0, isVertical ? ConstraintsUtils.maxWidth(bound) : Integer.MAX_VALUE, 0, !isVertical ? ConstraintsUtils.maxHeight(bound) : Integer.MAX_VALUE, 5);
    }
    @Override
    public final LazyItemInfo getItem(int index, int scrollOffset, int lanes, long bound) {
        // scrollOffset and lanes are ignored; only index and bound reach createItem.
        return this.createItem(index, bound);
    }
    public final ItemMetrics createItem(int index, long bound){
        // itemHolder must be a LazyListItemHolder, or this cast throws ClassCastException.
        LazyListItemHolder holder = (LazyListItemHolder) this.itemHolder;
        Object key = holder.getKey(index);
        Object contentType =  holder.itemContent.getContentType(index);
        List placeables = this.measurePlaceables(this.measureScope, index, bound);
        // The last item gets no trailing gap: with itemCount 5, index 4 gets spacing 0 and indexes
        // 0 to 3 get the configured spacing.
        int spacing = index == ((LazyMeasuredItem)this).itemCount - 1 ? 0 : ((LazyMeasuredItem) this).spacing;
        TextDirection layoutDirection = ((LazyMeasuredItem) this).layoutScope.getLayoutDirection();
        ItemProvider itemProvider = ((LazyMeasuredItem) this).itemProviderHolder.provider;
        boolean reverseLayout = ((LazyMeasuredItem) this).reverseLayout;
        Alignment.Horizontal horizontalAlignment = ((LazyMeasuredItem) this).horizontalAlignment;
        Alignment.Vertical verticalAlignment = ((LazyMeasuredItem) this).verticalAlignment;
        boolean isVertical = ((LazyMeasuredItem) this).isVertical;
        int beforeContentPadding = ((LazyMeasuredItem) this).beforeContentPadding;
        int afterContentPadding = ((LazyMeasuredItem) this).afterContentPadding;
        long visualOffset = ((LazyMeasuredItem) this).visualOffset;

        return new ItemMetrics(index, placeables, reverseLayout, horizontalAlignment, verticalAlignment, layoutDirection, isVertical, beforeContentPadding, afterContentPadding, spacing, visualOffset, key, contentType, itemProvider, bound);
    }

}
