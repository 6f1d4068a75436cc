/*
 * Function3 that interpolates between two Dp values. It unboxes start and stop to floats, reads
 * fraction as any Number, interpolates, and boxes the float back through DpBox.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.unit.DpKt;

public final class LerpOperation extends ReceiverFunction implements Function3 {
   public static final int INDEX = 0;

   static {
      new LerpOperation(3, DpKt.class, "lerp", "lerp-Md-fbLM(FFF)F", 1);
   }

   @Override
   public final Object invoke(Object start, Object stop, Object fraction) {
      // For start 0, stop 10 and fraction 0.25 the float is 2.5.
      float lerped = MathHelpersKt.lerp(((Dp)start).getValue(), ((Dp)stop).getValue(), ((Number)fraction).floatValue());
      return DpBox.box(lerped);
   }

   public LerpOperation(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
