/*
 * A three-argument function object that interpolates between two Dp values and returns the result
 * boxed through DpBox.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.unit.DpKt;

public final class LerpStyleFunction extends ReceiverFunction implements Function3 {
   public static final int INSTANCE;

   static {
      INSTANCE = 0;
      new LerpStyleFunction(3, DpKt.class, "lerp", "lerp-Md-fbLM(FFF)F", 1);
   }

   public LerpStyleFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object start, Object stop, Object fraction) {
      // Linear interpolation runs on the raw dp floats, so start 0, stop 10 and fraction 0.25 give
      // 2.5. A start or stop that is not a Dp throws ClassCastException.
      float value = MathHelpersKt.lerp(((Dp)start).getValue(),
            ((Dp)stop).getValue(), ((Number)fraction).floatValue());
      return DpBox.box(value);
   }
}
