package com.evrimex.colors.oppo.engine;

public abstract class reflectanceOperator {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;

   static {
      // Both wrap reflectanceIndex; bytes 19 and 20 follow declaration order.
      anamorphic = new radianceUnit(-1034407850, false, new reflectanceIndex((byte)19));
      anamorphicArray = new radianceUnit(193551167, false, new reflectanceIndex((byte)20));
   }
}
