/*
 * Creates five shared Compose lambdas at class load. Two wrap reflectancePoint bodies (bytes 8 and
 * 9) and three wrap reflectancePipeline bodies (bytes 23, 24, 25). Each gets a fixed int key that
 * Compose uses to identify the lambda's group, plus false for tracking.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceShader {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;
   public static final ComposableLambdaImpl anamorphicBlock;
   public static final ComposableLambdaImpl anamorphicBuffer;

   static {
      anamorphic = new ComposableLambdaImpl(623727119, false, new reflectancePoint((byte)8));
      anamorphicArray = new ComposableLambdaImpl(1485560721, false, new reflectancePoint((byte)9));
      anamorphicBinder = new ComposableLambdaImpl(1815281622, false, new reflectancePipeline((byte)23));
      anamorphicBlock = new ComposableLambdaImpl(-2048768873, false, new reflectancePipeline((byte)24));
      anamorphicBuffer = new ComposableLambdaImpl(-1533270276, false, new reflectancePipeline((byte)25));
   }
}
