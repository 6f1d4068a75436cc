/*
 * Sends two interface calls through one stored function, with a mode byte fixed at construction
 * choosing the helper. measure uses ResolvedFlexBoxConfig for mode 0 and ResolvedFlexItemInfo for
 * anything else. apply uses a separate Rgb helper for each of modes 2, 3 and 4, and
 * anamorphicArray for every other value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ResolvedFlexBoxConfig;
import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Placeable;

public final class ColorSpaceAdapter implements PlaceableMeasure, DoubleTransform {
   public final UnaryFunction function;
   public final byte mode;

   public ColorSpaceAdapter(UnaryFunction function, byte mode) {
      this.mode = mode;
      this.function = function;
   }

   @Override
   public int measure(Placeable placeable) {
      byte mode = this.mode;
      UnaryFunction function = this.function;
      // Only 0 has its own case, so mode 2 measures with ResolvedFlexItemInfo.
      switch (mode) {
         case 0:
            return ResolvedFlexBoxConfig.anamorphic(function, placeable);
         default:
            return ResolvedFlexItemInfo.anamorphic(function, placeable);
      }
   }

   @Override
   public double apply(double value) {
      byte mode = this.mode;
      UnaryFunction function = this.function;
      // Modes 0, 1, any negative value and anything above 4 all reach the default anamorphicArray
      // branch.
      switch (mode) {
         case 2:
            return Rgb.anamorphicCodec(function, value);
         case 3:
            return Rgb.anamorphicDetector(function, value);
         case 4:
            return Rgb.anamorphicCell(function, value);
         default:
            return Rgb.anamorphicArray(function, value);
      }
   }
}
