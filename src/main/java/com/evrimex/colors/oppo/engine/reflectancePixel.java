/*
 * Holds one shared Compose lambda, built at class load around a reflectancePipeline body with byte
 * 0.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectancePixel {
   public static final ComposableLambdaImpl anamorphic;

   static {
      anamorphic = new ComposableLambdaImpl(216619850, false, new reflectancePipeline((byte)0));
   }
}
