package com.evrimex.colors.oppo.engine;

public abstract class reflectanceTarget {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;

   static {
      // Solver bytes 10 and 11 bracket a reflectancePoint field with byte 21 in the middle.
      anamorphic = new radianceUnit(-1289265550, false, new reflectanceSolver((byte)10));
      anamorphicArray = new radianceUnit(1311305940, false, new reflectancePoint((byte)21));
      anamorphicBinder = new radianceUnit(-219490388, false, new reflectanceSolver((byte)11));
   }
}
