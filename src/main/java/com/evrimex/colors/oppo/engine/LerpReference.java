/*
 * Wraps StreamCloser.lerp as a three-argument Kotlin function reference. invoke unboxes each
 * Number argument to float and passes start, stop and fraction in that order, returning the boxed
 * float result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LerpReference extends FunctionReferenceImpl implements Function3 {
   public static final int INDEX;

   static {
      INDEX = 0;
      new LerpReference(3, StreamCloser.class, "lerp", "lerp(FFF)F", 1);
   }

   public final Object invoke(Object start, Object stop, Object fraction) {
      // A non-Number argument fails the cast with ClassCastException before lerp is reached.
      return StreamCloser.lerp(((Number)start).floatValue(), ((Number)stop).floatValue(), ((Number)fraction).floatValue());
   }

   public LerpReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
