/*
 * Three-argument function object that interpolates between two FontSizeUtils values by a fraction,
 * leaving the arithmetic to TextUnitLerp.lerp.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class PackedLerpFunction extends ReceiverFunction implements Function3 {
    public static final int $stable = 0;
    static {
      // Records arity 3, TextUnitKt's lerp and its JVM signature (two longs and a float, returning
      // a long) for the ReceiverFunction superclass.
      new PackedLerpFunction(3, androidx.compose.ui.unit.TextUnitKt.class, "lerp", "lerp-C3pnCVY(JJF)J", 1);
    }
    @Override
    public final Object invoke(Object start, Object stop, Object fraction) {
      // Unwraps both FontSizeUtils to their long values, interpolates with the float fraction, and
      // wraps the long result again.
      return new FontSizeUtils(TextUnitLerp.lerp(((FontSizeUtils) start).value, ((FontSizeUtils) stop).value, ((Number) fraction).floatValue()));
    }
    public PackedLerpFunction(int arity, Class owner, String name, String signature, int display) {
      super(arity, owner, name, signature, display);
    }
  }
