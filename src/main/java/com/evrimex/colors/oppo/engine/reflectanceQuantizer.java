package com.evrimex.colors.oppo.engine;

public abstract class reflectanceQuantizer {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;

   static {
      // Pairs reflectancePipeline byte 6 with reflectancePoint byte 4 below.
      anamorphic = new radianceUnit(-1575054304, false, new reflectancePipeline((byte)6));
      anamorphicArray = new radianceUnit(-807223946, false, new reflectancePoint((byte)4));
   }
}
