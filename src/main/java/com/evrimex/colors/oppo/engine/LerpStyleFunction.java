package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class LerpStyleFunction extends ReceiverFunction implements GestureHandler {
   public static final int INSTANCE;

   static {
      INSTANCE = 0;
      new LerpStyleFunction(3, androidx.compose.foundation.style.anamorphic.class, "lerp", "lerp-Md-fbLM(FFF)F", 1);
   }

   public LerpStyleFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object start, Object stop, Object fraction) {
      float value = androidx.compose.foundation.style.anamorphic.anamorphicCell(((Dp)start).getValue(),
            ((Dp)stop).getValue(), ((Number)fraction).floatValue());
      return DpBox.box(value);
   }
}
