/*
 * Holds one shared Compose lambda, created at class load around a reflectanceIndex body with byte
 * 1.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceLookup {
   public static final ComposableLambdaImpl anamorphic;

   static {
      anamorphic = new ComposableLambdaImpl(662148474, false, new reflectanceIndex((byte)1));
   }
}
