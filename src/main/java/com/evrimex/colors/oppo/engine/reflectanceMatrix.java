/*
 * Holds one shared Compose lambda, created at class load around a reflectanceIndex body with byte
 * 12.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceMatrix {
   public static final ComposableLambdaImpl anamorphic;

   static {
      anamorphic = new ComposableLambdaImpl(611340136, false, new reflectanceIndex((byte)12));
   }
}
