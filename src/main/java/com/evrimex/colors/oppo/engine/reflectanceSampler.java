/*
 * Holds one shared Compose lambda, built once at class load around a reflectancePipeline body with
 * byte 10.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceSampler {
   public static final ComposableLambdaImpl anamorphic;

   static {
      anamorphic = new ComposableLambdaImpl(-1408498753, false, new reflectancePipeline((byte)10));
   }
}
