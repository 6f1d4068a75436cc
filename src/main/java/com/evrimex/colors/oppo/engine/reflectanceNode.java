/*
 * Holds two shared Compose lambdas built once at class load, wrapping reflectanceIndex bodies with
 * bytes 16 and 17 under separate fixed keys.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceNode {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;

   static {
      anamorphic = new ComposableLambdaImpl(1741655287, false, new reflectanceIndex((byte)16));
      anamorphicArray = new ComposableLambdaImpl(1465818080, false, new reflectanceIndex((byte)17));
   }
}
