package com.evrimex.colors.oppo.engine;

public abstract class reflectanceScalar {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;

   static {
      // Both wrap reflectancePipeline; bytes 11 and 12 follow declaration order.
      anamorphic = new radianceUnit(491306660, false, new reflectancePipeline((byte)11));
      anamorphicArray = new radianceUnit(-1765592293, false, new reflectancePipeline((byte)12));
   }
}
