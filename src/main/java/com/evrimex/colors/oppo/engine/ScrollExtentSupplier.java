/*
 * A zero-argument supplier over a ScrollNode in which classId picks the value. 0 returns the
 * node's anamorphicBlock and any other id returns anamorphicCell, boxed as a Float.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.ScrollNode;

public final class ScrollExtentSupplier implements Supplier2 {
   public final byte classId;
   public final ScrollNode node;

   public ScrollExtentSupplier(ScrollNode node, byte classId) {
      this.classId = classId;
      this.node = node;
   }

   public Object invoke() {
      float extent;
      switch (this.classId) {
         case 0:
            extent = ScrollNode.anamorphicBlock(this.node);
            break;
         default:
            extent = ScrollNode.anamorphicCell(this.node);
      }

      return extent;
   }
}
