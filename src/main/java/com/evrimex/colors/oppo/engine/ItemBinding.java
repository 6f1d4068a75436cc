/*
 * Groups a scrolling node provider, a key and a value supplier in final fields, with no behaviour
 * of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class ItemBinding implements CinemagraphMarker {
   public final ScrollingModifierNode provider;
   public final Object key;
   public final ValueSupplier3 supplier;

   public ItemBinding(ScrollingModifierNode provider, Object key, ValueSupplier3 supplier) {
      this.provider = provider;
      this.key = key;
      this.supplier = supplier;
   }

}
