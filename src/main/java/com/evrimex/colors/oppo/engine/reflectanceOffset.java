/*
 * Holds two shared Compose lambdas built at class load: a reflectanceIndex body with byte 18 and a
 * reflectanceCodec body with byte 23, each under its own key.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceOffset {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;

   static {
      anamorphic = new ComposableLambdaImpl(1279338684, false, new reflectanceIndex((byte)18));
      anamorphicArray = new ComposableLambdaImpl(-1266668947, false, new reflectanceCodec((byte)23));
   }
}
