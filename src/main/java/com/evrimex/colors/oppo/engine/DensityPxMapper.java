/*
 * Function with two behaviors picked by kind: kind 0 turns a Supplier2 into a magnifier modifier,
 * and any other kind converts a MeasuredSize to whole pixels and publishes it through the setter.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class DensityPxMapper implements UnaryFunction {
   @Override
   public final Object invoke(Object input) {
      byte k = kind;
      ValueSetter s = setter;
      Density d = density;

      switch(k){
         case 0 -> {
            Supplier2 s2 = (Supplier2)input;
            Modifier.Companion m = Modifier.Companion;
            LuminanceToggle factory = new LuminanceToggle(s2, (byte) 7);
            // This kind-1 copy shares the same density and setter and reaches the default branch,
            // so the magnifier's size reports end up in this setter.
            DensityPxMapper actions = new DensityPxMapper(d, s, (byte) 1);
            ViewInteropHost.Companion.getClass();
            return MagnifierModifiers.magnifier(m,
                    factory, null, actions,
                    0.0F, true, 0L, 0.0F, ViewInteropDefaults.current(), 490);
         }
         default -> {
            // Converts the measured size to pixels and stores it packed as width << 32 | height.
            MeasuredSize p = (MeasuredSize) input;
            long width = (long) d.roundToPx_0680j_4(MeasuredSize.widthOf(p.packedSize)) << 32;
            // Example: rounded sizes 10 and 20 px pack to 10L << 32 | 20 = 42949672980; the mask
            // stops a negative height from filling the upper 32 bits.
            long height = (long) d.roundToPx_0680j_4(MeasuredSize.heightOf(p.packedSize)) & 4294967295L;
            s.setValue(new PackedSize(width | height));
            return UnitValue.INSTANCE;
         }
      }
   }

   public DensityPxMapper(Density density, ValueSetter setter, byte kind) {
      this.kind = kind;
      this.density = density;
      this.setter = setter;
   }

   public final ValueSetter setter;
   public final Density density;
   public final byte kind;
}
