/*
 * Creates six shared Compose lambdas at class load, all wrapping reflectancePipeline bodies whose
 * byte arguments run 17 through 22 in field order. The fields are static final and set only in the
 * static block. So the instances are built when the class is first initialized and then reused by
 * every caller, not recreated per composition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceScope {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;
   public static final ComposableLambdaImpl anamorphicBlock;
   public static final ComposableLambdaImpl anamorphicBuffer;
   public static final ComposableLambdaImpl anamorphicCell;

   static {
      anamorphic = new ComposableLambdaImpl(190992568, false, new reflectancePipeline((byte)17));
      anamorphicArray = new ComposableLambdaImpl(-1363349807, false, new reflectancePipeline((byte)18));
      anamorphicBinder = new ComposableLambdaImpl(-1378343142, false, new reflectancePipeline((byte)19));
      anamorphicBlock = new ComposableLambdaImpl(1990267459, false, new reflectancePipeline((byte)20));
      anamorphicBuffer = new ComposableLambdaImpl(-283405015, false, new reflectancePipeline((byte)21));
      anamorphicCell = new ComposableLambdaImpl(-1714805391, false, new reflectancePipeline((byte)22));
   }
}
