package com.evrimex.colors.oppo.engine;

public abstract class reflectanceRaster {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;
   public static final radianceUnit anamorphicBlock;
   public static final radianceUnit anamorphicBuffer;

   static {
      // The first two wrap reflectancePoint bytes 5 and 6. The last three wrap reflectancePipeline
      // bytes 7 to 9, all in field order.
      anamorphic = new radianceUnit(200015544, false, new reflectancePoint((byte)5));
      anamorphicArray = new radianceUnit(2086526023, false, new reflectancePoint((byte)6));
      anamorphicBinder = new radianceUnit(-1914452698, false, new reflectancePipeline((byte)7));
      anamorphicBlock = new radianceUnit(-1126928181, false, new reflectancePipeline((byte)8));
      anamorphicBuffer = new radianceUnit(1977452740, false, new reflectancePipeline((byte)9));
   }
}
