/*
 * Value type for a flash mode code stored as one byte. Equality and hashing use only that byte.
 * values holds the three instances for codes 0, 1 and 2.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class FlashMode {
   public static final FlashModeCompanion Companion = new FlashModeCompanion();
   public static final List values = ListBuilder.asList(new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)});
   public final byte value;

   public FlashMode(int value) {
      // The narrowing cast keeps only the low 8 bits, so FlashMode(256) stores 0 and equals
      // FlashMode(0).
      this.value = (byte)value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FlashMode) {
         byte own = this.value;
         byte theirs = ((FlashMode)other).value;
         boolean same;
         if (own == theirs) {
            same = true;
         } else {
            same = false;
         }

         if (same) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return Strings.buildString("FlashMode(value=", this.value, ')');
   }
}
