/*
 * Lists seven morphology operations, each with a fixed numeric code from 0 to 6 in order.
 */
package com.evrimex.colors.oppo.engine;

public enum MorphologyOp {
   DILATE(0),
   ERODE(1),
   OPENING(2),
   CLOSING(3),
   GRADIENT(4),
   TOPHAT(5),
   BLACKHAT(6);

   public final byte code;

   private MorphologyOp(int code) {
      // The code is stored as a byte, so it keeps its declared value instead of relying on
      // ordinal.
      this.code = (byte)code;
   }
}
