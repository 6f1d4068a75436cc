/*
 * Holds two shared Compose lambdas built at class load. One wraps a reflectanceIndex body (byte 0)
 * and one a reflectanceCodec body (byte 19), each under its own key.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceKernel {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;

   static {
      anamorphic = new ComposableLambdaImpl(1359686290, false, new reflectanceIndex((byte)0));
      anamorphicArray = new ComposableLambdaImpl(-465008521, false, new reflectanceCodec((byte)19));
   }
}
