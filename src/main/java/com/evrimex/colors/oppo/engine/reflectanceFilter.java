/*
 * Holds four shared Compose lambda instances. Each is created once in the static initializer by
 * wrapping a reflectanceEngine built with its own byte argument (10 to 13) in a
 * ComposableLambdaImpl. Callers read the fields directly, and the class is abstract and never
 * instantiated.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class reflectanceFilter {
   public static final ComposableLambdaImpl anamorphic;
   public static final ComposableLambdaImpl anamorphicArray;
   public static final ComposableLambdaImpl anamorphicBinder;
   public static final ComposableLambdaImpl anamorphicBlock;

   static {
      anamorphic = new ComposableLambdaImpl(-58706349, false, new reflectanceEngine((byte)10));
      anamorphicArray = new ComposableLambdaImpl(-859855722, false, new reflectanceEngine((byte)11));
      anamorphicBinder = new ComposableLambdaImpl(573496394, false, new reflectanceEngine((byte)12));
      anamorphicBlock = new ComposableLambdaImpl(-531905075, false, new reflectanceEngine((byte)13));
   }
}
