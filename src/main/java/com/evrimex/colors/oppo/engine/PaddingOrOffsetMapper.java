/*
 * Describes an offset or padding modifier to an inspector. invoke takes a NamedValueHolder, begins
 * an entry named after the modifier, adds the two stored floats boxed as Dp under their axis
 * names, and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class PaddingOrOffsetMapper implements UnaryFunction {
   public final byte kind;
   public final float first;
   public final float second;

   public PaddingOrOffsetMapper(float first, float second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.UNIT;
      float second = this.second;
      float first = this.first;
      NamedValueHolder holder = (NamedValueHolder)value;
      // kind 0 means offset with x and y; every other kind is treated as padding with horizontal
      // and vertical.
      switch (kind) {
         case 0:
            holder.begin("offset");
            holder.builder().add(DpBox.box(first), "x");
            holder.builder().add(DpBox.box(second), "y");
            return unit;
         default:
            holder.begin("padding");
            holder.builder().add(DpBox.box(first), "horizontal");
            holder.builder().add(DpBox.box(second), "vertical");
            return unit;
      }
   }
}
