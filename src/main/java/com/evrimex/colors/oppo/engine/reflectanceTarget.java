/*
 * Creates three shared Compose lambdas at class load. The first and last fields hold
 * reflectanceSolver bodies with bytes 10 and 11, and the middle field holds a reflectancePoint
 * body with byte 21.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceTarget {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;

   static {
      anamorphic = new ComposableLambdaImpl(-1289265550, false, new reflectanceSolver((byte)10));
      anamorphicArray = new ComposableLambdaImpl(1311305940, false, new reflectancePoint((byte)21));
      anamorphicBinder = new ComposableLambdaImpl(-219490388, false, new reflectanceSolver((byte)11));
   }
}
