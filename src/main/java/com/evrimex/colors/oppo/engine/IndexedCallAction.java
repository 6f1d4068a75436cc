/*
 * Deferred call that selects one index on a CounterState and returns UnitValue.INSTANCE. Both
 * switch branches make the same call, so variant does not change the outcome. source must be a
 * CounterState or the cast throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class IndexedCallAction implements Supplier2 {
   public final byte variant;
   public final int index;
   public final IntegerValueSource source;

   public IndexedCallAction(int index, IntegerValueSource source, byte variant) {
      this.variant = variant;
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      int index = this.index;
      IntegerValueSource source = this.source;
      switch (variant) {
         case 0:
            ((CounterState)source).select(index);
            return unit;
         default:
            ((CounterState)source).select(index);
            return unit;
      }
   }
}
