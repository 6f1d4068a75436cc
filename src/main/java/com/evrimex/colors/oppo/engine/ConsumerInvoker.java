/*
 * Function that reads the enum entry at the given integer index from a list and returns null.
 */
package com.evrimex.colors.oppo.engine;
import kotlin.enums.EnumEntries;

public final class ConsumerInvoker implements UnaryFunction {
   public final EnumEntries list;
   public final byte mode;

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      EnumEntries list = this.list;
      // All four mode branches do the same lookup; value must be a Number, and an index outside
      // the list size makes get throw.
      switch(mode) {
      case 0:
         list.get(((Number)value).intValue());
         return null;
      case 1:
         list.get(((Number)value).intValue());
         return null;
      case 2:
         list.get(((Number)value).intValue());
         return null;
      default:
         list.get(((Number)value).intValue());
         return null;
      }
   }

   public ConsumerInvoker(EnumEntries list, byte mode) {
      this.mode = mode;
      this.list = list;
   }
}
