/*
 * Holds the shared minimum batch size constant, set to zero.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Constants {
   public static final int MIN_BATCH_SIZE = 0;

   static {
      Float.floatToRawIntBits(3.0F);
      Float.floatToRawIntBits(3.0F);
   }
}
