/*
 * Creates five shared Compose lambdas at class load. The first two wrap reflectancePoint bodies
 * (bytes 5 and 6) and the last three wrap reflectancePipeline bodies (bytes 7, 8, 9). Each
 * ComposableLambdaImpl receives a fixed key identifying its group in the composition, and false
 * for tracking.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceRaster {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;
   public static final ComposableLambdaImpl anamorphicBlock;
   public static final ComposableLambdaImpl anamorphicBuffer;

   static {
      anamorphic = new ComposableLambdaImpl(200015544, false, new reflectancePoint((byte)5));
      anamorphicArray = new ComposableLambdaImpl(2086526023, false, new reflectancePoint((byte)6));
      anamorphicBinder = new ComposableLambdaImpl(-1914452698, false, new reflectancePipeline((byte)7));
      anamorphicBlock = new ComposableLambdaImpl(-1126928181, false, new reflectancePipeline((byte)8));
      anamorphicBuffer = new ComposableLambdaImpl(1977452740, false, new reflectancePipeline((byte)9));
   }
}
