/*
 * Answers list metrics by reading the current layout info and scroll position from a ConfigHolder2
 * on each call; nothing is cached.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.CollectionsKt;

public final class ListMetricsAdapter implements ListMetrics {
   public final ConfigHolder2 handle;

   public ListMetricsAdapter(ConfigHolder2 handle) {
      this.handle = handle;
   }

   @Override
   public final int itemCount() {
      return this.handle.getLayoutInfo().getTotalItemsCount();
   }

   @Override
   public final int visibleItemCount() {
      ConfigHolder2 state = this.handle;
      if (state.getLayoutInfo().getVisibleItemsInfo().isEmpty()) {
         return 0;
      } else {
         int viewport = ResultUtils.viewportSize(state.getLayoutInfo());
         state = this.handle;
         int itemSize = LayoutMath.averageItemSize(state.getLayoutInfo());
         // A zero average size would divide by zero, so one item is reported instead. Likewise a
         // viewport of 1000 with items of 300 gives 3, and items of 1200 give 0, which is raised
         // to 1.
         if (itemSize == 0) {
            return 1;
         } else {
            int perViewport = viewport / itemSize;
            return perViewport < 1 ? 1 : perViewport;
         }
      }
   }

   @Override
   public final boolean hasVisibleItems() {
      return this.handle.getLayoutInfo().getVisibleItemsInfo().isEmpty() ^ true;
   }

   @Override
   public final int firstVisibleIndex() {
      return Math.max(0, this.handle.scrollPosition.index.intValue());
   }

   @Override
   public final int lastVisibleIndex() {
      int lastItem = this.itemCount() - 1;
      // CollectionsKt.last throws NoSuchElementException on an empty list, so callers should check
      // hasVisibleItems first.
      int lastVisible = ((SpectralMarker2)CollectionsKt.last(this.handle.getLayoutInfo().getVisibleItemsInfo())).index;
      return Math.min(lastItem, lastVisible);
   }
}
