/*
 * Returns an Offset when invoked with a Density: variant 0 yields the stored offset, and every
 * other variant passes the offset's packed value through ColorValue.plus with a fixed pair and
 * boxes the result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.geometry.Offset;

public final class ConstraintsProvider implements UnaryFunction {

   public final Offset offset;
   public final byte variant;

   public ConstraintsProvider(Offset offset, byte variant) {
      this.variant = variant;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object arg) {
      byte variant = this.variant;
      Density density = (Density) arg;
      switch (variant) {
         case 0:
            return this.offset;
         default:
            // The fixed pair holds the float bits of 0.0 in its high 32 bits and of 100.0 in its
            // low 32 bits.
            long shifted = ColorValue.plus(this.offset.getPackedValue(), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(100.0F) & 4294967295L);
            return ColorValue.boxOffset(shifted);
      }
   }
}
