/*
 * A three-argument function object that unboxes its Number arguments to floats, forwards them to
 * StreamCloser.lerp and returns that result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class LerpFloatFunction extends ReceiverFunction implements Function3 {
   public static final int INSTANCE;

   static {
      INSTANCE = 0;
      new LerpFloatFunction(3, StreamCloser.class, "lerp", "lerp(FFF)F", 1);
   }

   @Override
   public final Object invoke(Object start, Object stop, Object fraction) {
      // An argument that is not a Number causes a ClassCastException here.
      return StreamCloser.lerp(((Number)start).floatValue(), ((Number)stop).floatValue(), ((Number)fraction).floatValue());
   }

   public LerpFloatFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
