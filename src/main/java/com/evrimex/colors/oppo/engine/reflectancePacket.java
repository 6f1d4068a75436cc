/*
 * Creates two shared Compose lambdas in the static initializer, both around reflectanceIndex
 * bodies, with bytes 21 and 22 and distinct keys.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectancePacket {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;

   static {
      anamorphic = new ComposableLambdaImpl(855193622, false, new reflectanceIndex((byte)21));
      anamorphicArray = new ComposableLambdaImpl(-1292852545, false, new reflectanceIndex((byte)22));
   }
}
