/*
 * Holds one shared Compose lambda, created at class load around a reflectancePoint body with byte
 * 19.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceTable {
   public static final ComposableLambdaImpl anamorphic;

   static {
      anamorphic = new ComposableLambdaImpl(333937480, false, new reflectancePoint((byte)19));
   }
}
