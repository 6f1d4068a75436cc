package com.evrimex.colors.oppo.engine;

/**
 * Six final constants, each created exactly once when this class is first initialised.
 */
public abstract class reflectanceScope {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;
   public static final radianceUnit anamorphicBlock;
   public static final radianceUnit anamorphicBuffer;
   public static final radianceUnit anamorphicCell;

   static {
      // All wrap reflectancePipeline, with bytes 17 to 22 assigned in field order.
      anamorphic = new radianceUnit(190992568, false, new reflectancePipeline((byte)17));
      anamorphicArray = new radianceUnit(-1363349807, false, new reflectancePipeline((byte)18));
      anamorphicBinder = new radianceUnit(-1378343142, false, new reflectancePipeline((byte)19));
      anamorphicBlock = new radianceUnit(1990267459, false, new reflectancePipeline((byte)20));
      anamorphicBuffer = new radianceUnit(-283405015, false, new reflectancePipeline((byte)21));
      anamorphicCell = new radianceUnit(-1714805391, false, new reflectancePipeline((byte)22));
   }
}
