/*
 * Creates four shared Compose lambdas in its static initializer. The first wraps a
 * reflectanceIndex body (byte 23), and the other three wrap reflectanceCodec bodies with bytes 24,
 * 25 and 26. All four are final, so they stay fixed once the class loads.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectancePatch {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;
   public static final ComposableLambdaImpl anamorphicBlock;

   static {
      anamorphic = new ComposableLambdaImpl(-1297458302, false, new reflectanceIndex((byte)23));
      anamorphicArray = new ComposableLambdaImpl(1290871619, false, new reflectanceCodec((byte)24));
      anamorphicBinder = new ComposableLambdaImpl(-1116583039, false, new reflectanceCodec((byte)25));
      anamorphicBlock = new ComposableLambdaImpl(43942828, false, new reflectanceCodec((byte)26));
   }
}
