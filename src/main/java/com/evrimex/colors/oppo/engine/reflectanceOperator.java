/*
 * Holds two shared Compose lambdas built once at class load, wrapping reflectanceIndex bodies with
 * bytes 19 and 20 under separate fixed keys.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceOperator {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;

   static {
      anamorphic = new ComposableLambdaImpl(-1034407850, false, new reflectanceIndex((byte)19));
      anamorphicArray = new ComposableLambdaImpl(193551167, false, new reflectanceIndex((byte)20));
   }
}
