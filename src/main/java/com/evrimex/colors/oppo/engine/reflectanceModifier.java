package com.evrimex.colors.oppo.engine;

public abstract class reflectanceModifier {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;

   static {
      // All three wrap reflectanceIndex, with bytes 13, 14 and 15 in declaration order.
      anamorphic = new radianceUnit(1697558109, false, new reflectanceIndex((byte)13));
      anamorphicArray = new radianceUnit(922122758, false, new reflectanceIndex((byte)14));
      anamorphicBinder = new radianceUnit(1530993735, false, new reflectanceIndex((byte)15));
   }
}
