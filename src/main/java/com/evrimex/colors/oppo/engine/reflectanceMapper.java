/*
 * Creates six shared Compose lambdas at class load, each wrapping a reflectanceIndex body. The
 * byte arguments run consecutively from 2 to 7 in field order. Each ComposableLambdaImpl carries
 * its own fixed group key and is passed false for tracking.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceMapper {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;
   public static final ComposableLambdaImpl anamorphicBlock;
   public static final ComposableLambdaImpl anamorphicBuffer;
   public static final ComposableLambdaImpl anamorphicCell;

   static {
      anamorphic = new ComposableLambdaImpl(215927857, false, new reflectanceIndex((byte)2));
      anamorphicArray = new ComposableLambdaImpl(1673086836, false, new reflectanceIndex((byte)3));
      anamorphicBinder = new ComposableLambdaImpl(-1152587992, false, new reflectanceIndex((byte)4));
      anamorphicBlock = new ComposableLambdaImpl(-982147669, false, new reflectanceIndex((byte)5));
      anamorphicBuffer = new ComposableLambdaImpl(917974604, false, new reflectanceIndex((byte)6));
      anamorphicCell = new ComposableLambdaImpl(516862415, false, new reflectanceIndex((byte)7));
   }
}
