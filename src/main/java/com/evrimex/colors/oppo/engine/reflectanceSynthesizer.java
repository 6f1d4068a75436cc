package com.evrimex.colors.oppo.engine;

public abstract class reflectanceSynthesizer {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;

   static {
      // Both wrap reflectanceSolver; bytes 4 and 5 follow declaration order.
      anamorphic = new radianceUnit(-481640815, false, new reflectanceSolver((byte)4));
      anamorphicArray = new radianceUnit(1288422728, false, new reflectanceSolver((byte)5));
   }
}
