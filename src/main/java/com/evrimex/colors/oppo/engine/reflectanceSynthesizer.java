/*
 * Holds two shared Compose lambdas built at class load, wrapping reflectanceSolver bodies with
 * bytes 4 and 5 under separate fixed keys.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceSynthesizer {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;

   static {
      anamorphic = new ComposableLambdaImpl(-481640815, false, new reflectanceSolver((byte)4));
      anamorphicArray = new ComposableLambdaImpl(1288422728, false, new reflectanceSolver((byte)5));
   }
}
