/*
 * Creates seven shared Compose lambdas at class load from two wrapped body types:
 * reflectancePipeline with bytes 2 to 5 and reflectancePoint with bytes 1 to 3. The two types are
 * interleaved in field order, so the pairing of field, key and body must be read line by line
 * rather than inferred from position.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceProcessor {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;
   public static final ComposableLambdaImpl anamorphicBlock;
   public static final ComposableLambdaImpl anamorphicBuffer;
   public static final ComposableLambdaImpl anamorphicCell;
   public static final ComposableLambdaImpl anamorphicChannel;

   static {
      anamorphic = new ComposableLambdaImpl(-75019522, false, new reflectancePipeline((byte)2));
      anamorphicArray = new ComposableLambdaImpl(-1432681739, false, new reflectancePipeline((byte)3));
      anamorphicBinder = new ComposableLambdaImpl(-1280256892, false, new reflectancePipeline((byte)4));
      // anamorphicBlock, anamorphicBuffer and anamorphicChannel are the three fields backed by
      // reflectancePoint.
      anamorphicBlock = new ComposableLambdaImpl(-1043114646, false, new reflectancePoint((byte)1));
      anamorphicBuffer = new ComposableLambdaImpl(300200989, false, new reflectancePoint((byte)2));
      anamorphicCell = new ComposableLambdaImpl(-1057339411, false, new reflectancePipeline((byte)5));
      anamorphicChannel = new ComposableLambdaImpl(-723634708, false, new reflectancePoint((byte)3));
   }
}
