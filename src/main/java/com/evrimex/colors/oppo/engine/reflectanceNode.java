package com.evrimex.colors.oppo.engine;

public abstract class reflectanceNode {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;

   static {
      // Both wrap reflectanceIndex, bytes 16 and 17, in field order.
      anamorphic = new radianceUnit(1741655287, false, new reflectanceIndex((byte)16));
      anamorphicArray = new radianceUnit(1465818080, false, new reflectanceIndex((byte)17));
   }
}
