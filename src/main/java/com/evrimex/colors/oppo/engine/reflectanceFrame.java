/*
 * Builds eight shared Compose lambdas when the class loads. Most wrap reflectanceEngine bodies
 * (byte arguments 14 to 19), and two wrap reflectanceCodec bodies (7 and 8). Each
 * ComposableLambdaImpl gets a fixed int key, which Compose uses to identify the lambda's group in
 * the composition, and false for tracking.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceFrame {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;
   public static final ComposableLambdaImpl anamorphicBlock;
   public static final ComposableLambdaImpl anamorphicBuffer;
   public static final ComposableLambdaImpl anamorphicCell;
   public static final ComposableLambdaImpl anamorphicChannel;
   public static final ComposableLambdaImpl anamorphicCodec;

   static {
      // The keys are literal constants, and each field here uses a distinct one, so the pairing of
      // key and body should be kept as written.
      anamorphic = new ComposableLambdaImpl(1093957854, false, new reflectanceEngine((byte)14));
      anamorphicArray = new ComposableLambdaImpl(742164548, false, new reflectanceEngine((byte)15));
      anamorphicBinder = new ComposableLambdaImpl(-1110324993, false, new reflectanceCodec((byte)7));
      anamorphicBlock = new ComposableLambdaImpl(-2054319811, false, new reflectanceCodec((byte)8));
      anamorphicBuffer = new ComposableLambdaImpl(-40162984, false, new reflectanceEngine((byte)16));
      anamorphicCell = new ComposableLambdaImpl(444281739, false, new reflectanceEngine((byte)17));
      anamorphicChannel = new ComposableLambdaImpl(-1726632894, false, new reflectanceEngine((byte)18));
      anamorphicCodec = new ComposableLambdaImpl(-1880405949, false, new reflectanceEngine((byte)19));
   }
}
