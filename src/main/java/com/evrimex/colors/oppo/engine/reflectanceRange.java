/*
 * Holds one shared Compose lambda, built at class load around a rasterizeCodec body with byte 13.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceRange {
   public static final ComposableLambdaImpl anamorphic;

   static {
      anamorphic = new ComposableLambdaImpl(-500316868, false, new rasterizeCodec((byte)13));
   }
}
