/*
 * Zero-argument supplier that computes a position along the main axis from the node's visible
 * item, with the calculation chosen by kind. Kind 0 gives the viewport size minus the item's
 * main-axis offset minus one. Kind 1 gives the item's main-axis start plus its size minus one.
 * Both return 0 when no item is visible. Any other kind returns the node's orientation instead of
 * a Float.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutOrientation;

public final class ViewportOffsetFunction extends AbstractArityFunction implements Supplier2 {
   public final byte kind;
   public final ListScrollbarAdapter node;

   public ViewportOffsetFunction(ListScrollbarAdapter node, byte kind) {
      super(0);
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      float offset = 0.0F;
      Float result = null;
      ScrollbarAdapter node = this.node;
      switch (kind) {
         case 0: {
            GenericMarker2 item = node.visibleItem();
            if (item != null) {
               ViewportInfo info = (ViewportInfo)node.state.layoutInfoHolder().value;
               int ordinal = info.getOrientation().ordinal();
               // Sizes are packed as (width << 32) | height.
               long size;
               // Ordinal 0 takes the low 32 bits and ordinal 1 the high 32 bits. Any other ordinal
               // goes through noWhenBranchMatched and returns null.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     ThrowHelper.noWhenBranchMatched();
                     return result;
                  }
                  size = info.getViewportSize_YbymL2g() >> 32;
               } else {
                  size = info.getViewportSize_YbymL2g() & 4294967295L;
               }

               int viewportSize = (int)size;
               long itemOffset = ((ItemLayoutInfo)item).getOffset();
               // The item offset is split and repacked before mainAxis picks the coordinate for
               // the node's orientation. For example, a viewport of 800 with the item at 120 gives
               // 679.
               offset = viewportSize - AxisMath.mainAxis(CoroutineUtils.packInts((int)(itemOffset >> 32), (int)(itemOffset & 4294967295L)), node.orientation()) - 1.0F;
            }

            result = offset;
            return result;
         }
         case 1: {
            GenericMarker2 item = node.visibleItem();
            if (item != null) {
               ItemLayoutInfo info = (ItemLayoutInfo)item;
               long itemOffset = info.getOffset();
               float start = AxisMath.mainAxis(CoroutineUtils.packInts((int)(itemOffset >> 32), (int)(itemOffset & 4294967295L)), node.orientation());
               long itemSize = info.getSize();
               LayoutOrientation orientation = node.orientation();
               int ordinal = orientation.ordinal();
               long size;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     ThrowHelper.noWhenBranchMatched();
                     return result;
                  }
                  // The same ordinal rule as kind 0 chooses which half of the packed item size to
                  // use.
                  size = itemSize >> 32;
               } else {
                  size = itemSize & 4294967295L;
               }

               // For example, an item starting at 40 with size 60 gives 99.
               offset = start + (int)size - 1.0F;
            }

            result = offset;
            return result;
         }
         default:
            // Any kind other than 0 or 1 returns the orientation itself.
            return node.orientation();
      }
   }
}
