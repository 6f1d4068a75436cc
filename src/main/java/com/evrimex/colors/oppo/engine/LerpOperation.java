package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class LerpOperation extends ReceiverFunction implements GestureHandler {
   public static final int INDEX = 0;

   static {
      new LerpOperation(3, androidx.compose.foundation.style.anamorphic.class, "lerp", "lerp-Md-fbLM(FFF)F", 1);
   }

   @Override
   public final Object invoke(Object start, Object stop, Object fraction) {
      float lerped = androidx.compose.foundation.style.anamorphic.anamorphicCell(((Dp)start).getValue(), ((Dp)stop).getValue(), ((Number)fraction).floatValue());
      return DpBox.box(lerped);
   }

   public LerpOperation(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
