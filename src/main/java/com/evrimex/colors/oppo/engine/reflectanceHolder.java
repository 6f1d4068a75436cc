/*
 * Creates six shared Compose lambdas in the static initializer, with bodies split between
 * reflectanceCodec (bytes 13, 14, 15) and reflectanceEngine (bytes 24, 25, 26). The fields are
 * static final and assigned once, so every reader sees the same instance once the class has
 * loaded.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceHolder {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;
   public static final ComposableLambdaImpl anamorphicBlock;
   public static final ComposableLambdaImpl anamorphicBuffer;
   public static final ComposableLambdaImpl anamorphicCell;

   static {
      // No assignment here depends on another; each constructor call stands alone, so lines can be
      // reordered without changing the results.
      anamorphic = new ComposableLambdaImpl(-1441485104, false, new reflectanceCodec((byte)13));
      anamorphicArray = new ComposableLambdaImpl(930231762, false, new reflectanceCodec((byte)14));
      anamorphicBinder = new ComposableLambdaImpl(-930139177, false, new reflectanceEngine((byte)24));
      anamorphicBlock = new ComposableLambdaImpl(-1891764392, false, new reflectanceEngine((byte)25));
      anamorphicBuffer = new ComposableLambdaImpl(-204087968, false, new reflectanceEngine((byte)26));
      anamorphicCell = new ComposableLambdaImpl(928561571, false, new reflectanceCodec((byte)15));
   }
}
