package com.evrimex.colors.oppo.engine;

public abstract class reflectanceStage {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;

   static {
      // All three wrap reflectancePoint, with bytes 16, 17 and 18 in field order.
      anamorphic = new radianceUnit(1260137221, false, new reflectancePoint((byte)16));
      anamorphicArray = new radianceUnit(223308999, false, new reflectancePoint((byte)17));
      anamorphicBinder = new radianceUnit(500573653, false, new reflectancePoint((byte)18));
   }
}
