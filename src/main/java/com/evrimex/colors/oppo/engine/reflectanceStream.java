/*
 * Holds one shared Compose lambda, created at class load around a rasterizeCodec body with byte
 * 15.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceStream {
   public static final ComposableLambdaImpl anamorphic;

   static {
      anamorphic = new ComposableLambdaImpl(2002290214, false, new rasterizeCodec((byte)15));
   }
}
