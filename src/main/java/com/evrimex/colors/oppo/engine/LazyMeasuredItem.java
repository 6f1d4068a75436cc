/*
 * Bundles the inputs for measuring one item of a lazy layout. The constructor passes constraints,
 * orientation, node and measure scope to LazyMeasuredItemFactory and keeps everything else as
 * immutable public fields. These fields include index, offset, both alignments, spacing,
 * cross-axis size, key and callback handle.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.Alignment;

public final class LazyMeasuredItem extends LazyMeasuredItemFactory {
    public final Alignment.Horizontal horizontalAlignment;
    public final boolean reverseLayout;
    public final int offset;
    public final int index;
    public final Alignment.Vertical verticalAlignment;
    /**
     * Stored here as well as passed to the base, so subclass-level code can read orientation
     * directly.
     */
    public final boolean isVertical;
    public final LazyLayoutMeasureScopeImpl measureScope;
    public final int spacing;
    public final int crossAxisSize;
    /**
     * The key is a long, not an object, so it can be compared without boxing.
     */
    public final long itemKey;
    public final CallbackHandle callbackHandle;


    public LazyMeasuredItem(long constraints, boolean reverseLayout, ExtendedNode extendedNode, LazyLayoutMeasureScopeImpl measureScope, int index, int offset, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment, boolean isVertical, int spacing, int crossAxisSize, long itemKey, CallbackHandle callbackHandle) {
      // Constraints, orientation, node and scope go to the base; the reverse flag and scope are
      // also kept here.
      super(constraints, isVertical, extendedNode, measureScope);
      this.reverseLayout = reverseLayout;
      this.measureScope = measureScope;
      this.index = index;
      this.offset = offset;
      this.horizontalAlignment = horizontalAlignment;
      this.verticalAlignment = verticalAlignment;
      this.isVertical = isVertical;
      this.spacing = spacing;
      this.crossAxisSize = crossAxisSize;
      this.itemKey = itemKey;
      this.callbackHandle = callbackHandle;
    }


}
