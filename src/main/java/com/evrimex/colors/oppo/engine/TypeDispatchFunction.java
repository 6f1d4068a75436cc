/*
 * One function class whose behaviour is chosen by the kind byte, shared as thirty constants KIND_0
 * to KIND_29. invoke passes the argument to CoroutineUtils.convert for kinds 0-20 and 24-28, reads
 * it as a Number and returns null for kinds 21-23, and builds a Seed for every other kind. Among
 * the constants, only KIND_29 takes the Seed branch.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class TypeDispatchFunction implements UnaryFunction {
   public static final TypeDispatchFunction KIND_0 = new TypeDispatchFunction((byte) 0);
   public static final TypeDispatchFunction KIND_1 = new TypeDispatchFunction((byte) 1);
   public static final TypeDispatchFunction KIND_2 = new TypeDispatchFunction((byte) 2);
   public static final TypeDispatchFunction KIND_3 = new TypeDispatchFunction((byte) 3);
   public static final TypeDispatchFunction KIND_4 = new TypeDispatchFunction((byte) 4);
   public static final TypeDispatchFunction KIND_5 = new TypeDispatchFunction((byte) 5);
   public static final TypeDispatchFunction KIND_6 = new TypeDispatchFunction((byte) 6);
   public static final TypeDispatchFunction KIND_7 = new TypeDispatchFunction((byte) 7);
   public static final TypeDispatchFunction KIND_8 = new TypeDispatchFunction((byte) 8);
   public static final TypeDispatchFunction KIND_9 = new TypeDispatchFunction((byte) 9);
   public static final TypeDispatchFunction KIND_10 = new TypeDispatchFunction((byte) 10);
   public static final TypeDispatchFunction KIND_11 = new TypeDispatchFunction((byte) 11);
   public static final TypeDispatchFunction KIND_12 = new TypeDispatchFunction((byte) 12);
   public static final TypeDispatchFunction KIND_13 = new TypeDispatchFunction((byte) 13);
   public static final TypeDispatchFunction KIND_14 = new TypeDispatchFunction((byte) 14);
   public static final TypeDispatchFunction KIND_15 = new TypeDispatchFunction((byte) 15);
   public static final TypeDispatchFunction KIND_16 = new TypeDispatchFunction((byte) 16);
   public static final TypeDispatchFunction KIND_17 = new TypeDispatchFunction((byte) 17);
   public static final TypeDispatchFunction KIND_18 = new TypeDispatchFunction((byte) 18);
   public static final TypeDispatchFunction KIND_19 = new TypeDispatchFunction((byte) 19);
   public static final TypeDispatchFunction KIND_20 = new TypeDispatchFunction((byte) 20);
   public static final TypeDispatchFunction KIND_21 = new TypeDispatchFunction((byte) 21);
   public static final TypeDispatchFunction KIND_22 = new TypeDispatchFunction((byte) 22);
   public static final TypeDispatchFunction KIND_23 = new TypeDispatchFunction((byte) 23);
   public static final TypeDispatchFunction KIND_24 = new TypeDispatchFunction((byte) 24);
   public static final TypeDispatchFunction KIND_25 = new TypeDispatchFunction((byte) 25);
   public static final TypeDispatchFunction KIND_26 = new TypeDispatchFunction((byte) 26);
   public static final TypeDispatchFunction KIND_27 = new TypeDispatchFunction((byte) 27);
   public static final TypeDispatchFunction KIND_28 = new TypeDispatchFunction((byte) 28);
   public static final TypeDispatchFunction KIND_29 = new TypeDispatchFunction((byte) 29);
   /**
    * Fixed at construction, kind alone selects the branch in invoke, so any kind without its own
    * case falls through to the Seed branch.
    */
   public final byte kind;

   public TypeDispatchFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
            return CoroutineUtils.convert(obj);
         // These kinds only unbox the argument as a Number and return null. A non-Number throws
         // ClassCastException, and null throws NullPointerException.
         case 21:
         case 22:
         case 23:
            ((Number) obj).intValue();
            return null;
         default:
            // Boolean.FALSE selects the seed's default value. Any other argument must be an
            // Integer; anything else, including Boolean.TRUE, throws ClassCastException.
            if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
               Seed.Companion.getClass();
               return new Seed(SeedGenerator.defaultValue());
            } else {
               // The int fills the upper 32 bits and the lower 32 bits are zero: 3 gives 3L << 32
               // = 12884901888, and -1 gives 0xFFFFFFFF00000000 because the sign extends before
               // the shift.
               return new Seed(((long) ((Integer) obj).intValue()) << 32);
            }
      }
   }
}
