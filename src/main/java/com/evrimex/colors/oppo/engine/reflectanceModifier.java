/*
 * Creates three shared Compose lambdas at class load, each around a reflectanceIndex body with
 * byte 13, 14 or 15 in field order. Each is keyed by its own fixed int.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceModifier {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;

   static {
      anamorphic = new ComposableLambdaImpl(1697558109, false, new reflectanceIndex((byte)13));
      anamorphicArray = new ComposableLambdaImpl(922122758, false, new reflectanceIndex((byte)14));
      anamorphicBinder = new ComposableLambdaImpl(1530993735, false, new reflectanceIndex((byte)15));
   }
}
