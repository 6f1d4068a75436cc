/*
 * Creates three shared Compose lambdas at class load, each around a reflectancePoint body with
 * byte 16, 17 or 18 in field order, and each under its own fixed key.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceStage {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;

   static {
      anamorphic = new ComposableLambdaImpl(1260137221, false, new reflectancePoint((byte)16));
      anamorphicArray = new ComposableLambdaImpl(223308999, false, new reflectancePoint((byte)17));
      anamorphicBinder = new ComposableLambdaImpl(500573653, false, new reflectancePoint((byte)18));
   }
}
