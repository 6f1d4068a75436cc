/*
 * Keeps one animation PlacementEntry per placeable of a lazy-layout item and refreshes them on
 * each placement pass. place picks the lookahead offset from the item's packed value and passes it
 * to placeItems. placeItems stores the item's constraints and paddings, disposes entries past the
 * current placeable count, and resizes the entry array to that count. It then creates, updates or
 * clears each slot depending on whether the placeable's parent data is a
 * LazyLayoutAnimationSpecsNode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimationSpecsNode;
import androidx.compose.ui.layout.Placeable;

import java.util.Arrays;
import androidx.compose.animation.core.AnimationScope;

public final class LazyPlacementState {
   public PackedConstraints constraints;
   public int lookaheadIndex;
   public int beforePadding;
   public int scrollOffset;
   public int scrollIndex;
   public final ItemProvider itemProvider;
   public PlacementEntry[] placementEntries;
   public int afterPadding;

   public LazyPlacementState(ItemProvider itemProvider) {
      this.itemProvider = itemProvider;
      this.placementEntries = BitmapConverter.EMPTY_ARRAY;
      this.afterPadding = 1;
   }

   public static void place(LazyPlacementState state, LazyItemInfo item, AnimationScope scope, GraphicsLayerProvider graphicsLayerProvider, int parentOffset, int parentSize, boolean reverseLayout) {
      ItemProvider pv = state.itemProvider;
      // Throws NullPointerException early if itemProvider is null.
      pv.getClass();
      long constraints = item.getPacked(0);
      int offset;
      // low 32 bits for normal layout, high 32 bits for reversed layout
      if (!reverseLayout) {
         // Example: a packed value of (5L << 32) | 3 gives offset 3 normally and 5 when reversed.
         offset = (int) (constraints & 4294967295L);
      } else {
         offset = (int) (constraints >> 32);
      }
      state.placeItems(item, scope, graphicsLayerProvider, parentOffset, parentSize, offset);
   }

   public final void placeItems(LazyItemInfo item, AnimationScope scope, GraphicsLayerProvider graphicsLayerProvider, int parentOffset, int parentSize, int lookaheadOffset) {
      PlacementEntry[] entries = this.placementEntries;
      int count = entries.length;

      int index;
      PlacementEntry placeable;
      boolean anyActive = false;
      // Stops at the first non-null active entry; null slots are skipped.
      for (index = 0; index < count; ++index) {
         placeable = entries[index];
         if (placeable != null) {
            if (placeable.active) {
               anyActive = true;
               break;
            }
         }
      }

      // offsets are only taken over while no entry is active
      if (!anyActive) {
         this.scrollOffset = parentOffset;
         this.scrollIndex = parentSize;
      }
      entries = this.placementEntries;
      // count is reused and starts at the new placeable count, so with 5 entries and 3 placeables,
      // entries 3 and 4 are disposed before the copy below drops them.
      for (count = item.getPlaceables().size(); count < entries.length; ++count) {
         placeable = entries[count];
         if (placeable != null) {
            placeable.dispose();
         }
      }

      if (entries.length != item.getPlaceables().size()) {
         // When the item has more placeables than there are entries, copyOf pads the new slots
         // with null, and the loop below fills them.
         entries = Arrays.copyOf(this.placementEntries, item.getPlaceables().size());
      }

      this.placementEntries = entries;
      long packedConstraints = item.getConstraints_msEJaDk();
      this.constraints = new PackedConstraints(packedConstraints);
      this.lookaheadIndex = lookaheadOffset;
      this.beforePadding = item.getBeforeContentPadding();
      this.afterPadding = item.getAfterContentPadding();

      int i = 0;
      for (int n = item.getPlaceables().size(); i < n; ++i) {
         Placeable p = (Placeable) item.getPlaceables().get(i);
         Object parentData = p.getParentData();
         PlacementEntry entry;
         LazyLayoutAnimationSpecsNode node = null;
         if (parentData instanceof LazyLayoutAnimationSpecsNode) {
            node = (LazyLayoutAnimationSpecsNode) parentData;
         }
         // A placeable without a spec node loses any earlier entry, which is disposed and nulled.
         if (node == null) {
            entry = this.placementEntries[i];
            if (entry != null) {
               entry.dispose();
            }
            this.placementEntries[i] = null;
         } else {
            entry = this.placementEntries[i];
            if (entry == null) {
               // Created once per slot and reused on later passes; only the three specs below are
               // refreshed each time.
               entry = new PlacementEntry(scope, graphicsLayerProvider, new TaggedCallback(this.itemProvider, (byte) 23));
               this.placementEntries[i] = entry;
            }

            entry.enterTransition = node.getEnterTransition();
            entry.exitTransition = node.getExitTransition();
            entry.placementSpec = node.getPlacementSpec();
         }
      }

   }
}
