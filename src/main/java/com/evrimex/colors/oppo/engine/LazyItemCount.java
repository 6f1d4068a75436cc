/*
 * Supplier of lazy-list metrics, where kind picks which value invoke reads from the ConfigHolder2.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.LazyListMeasureResult;

public final class LazyItemCount implements Supplier2 {
   public final byte kind;
   public final ConfigHolder2 holder;

   public LazyItemCount(ConfigHolder2 holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // Kind 0 returns the total item count from layoutInfo. Every other byte value reads the
      // measure result and returns its combined sticking-items size.
      return switch (this.kind) {
         case 0 -> this.holder.layoutInfo().getTotalItemsCount();
         default -> ((LazyListMeasureResult)this.holder.measureResult.getValue()).getStickingItemsCombinedSize();
      };
   }
}
