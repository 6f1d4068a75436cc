/*
 * Creates three shared Compose lambdas once at class load. Two wrap reflectanceCodec bodies (bytes
 * 10 and 11) and one wraps a reflectanceEngine body (byte 21), each with its own fixed key and
 * tracking off.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceGrid {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;

   static {
      anamorphic = new ComposableLambdaImpl(1799582739, false, new reflectanceCodec((byte)10));
      anamorphicArray = new ComposableLambdaImpl(-1413576270, false, new reflectanceCodec((byte)11));
      anamorphicBinder = new ComposableLambdaImpl(-1284393347, false, new reflectanceEngine((byte)21));
   }
}
