/*
 * Holds two shared Compose lambdas built at class load, wrapping reflectancePipeline bodies with
 * bytes 11 and 12 under separate fixed keys.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceScalar {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;

   static {
      anamorphic = new ComposableLambdaImpl(491306660, false, new reflectancePipeline((byte)11));
      anamorphicArray = new ComposableLambdaImpl(-1765592293, false, new reflectancePipeline((byte)12));
   }
}
