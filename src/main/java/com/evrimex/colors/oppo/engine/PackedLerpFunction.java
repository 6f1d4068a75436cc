package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class PackedLerpFunction extends ReceiverFunction implements Function3 {
    public static final int $stable = 0;
    static {
      new PackedLerpFunction(3, androidx.compose.ui.unit.TextUnitKt.class, "lerp", "lerp-C3pnCVY(JJF)J", 1);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
      // Unwraps both FontSizeUtils to their long values, interpolates with the float fraction, and
      // wraps the long result again.
      long lerped = TextUnitLerp.lerp(((FontSizeUtils) obj).value, ((FontSizeUtils) obj2).value, ((Number) obj3).floatValue());
      return new FontSizeUtils(lerped);
    }
    public PackedLerpFunction(int arity, Class owner, String name, String signature, int display) {
      super(arity, owner, name, signature, display);
    }
  }
