/*
 * Shares one Paint created with anti-aliasing and bitmap filtering turned on.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Paint;

public abstract class PaintHolder {
   public static final Paint PAINT;

   static {
      int flags = Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG;
      PAINT = new Paint(flags);
   }
}
