/*
 * Holds two shared Compose lambdas built at class load: one around a reflectancePipeline body
 * (byte 6) and one around a reflectancePoint body (byte 4).
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceQuantizer {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;

   static {
      anamorphic = new ComposableLambdaImpl(-1575054304, false, new reflectancePipeline((byte)6));
      anamorphicArray = new ComposableLambdaImpl(-807223946, false, new reflectancePoint((byte)4));
   }
}
