package com.evrimex.colors.oppo.engine;

/**
 * Seven final constants, assigned in one static block when the class first initialises.
 */
public abstract class reflectanceProcessor {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;
   public static final radianceUnit anamorphicBlock;
   public static final radianceUnit anamorphicBuffer;
   public static final radianceUnit anamorphicCell;
   public static final radianceUnit anamorphicChannel;

   static {
      anamorphic = new radianceUnit(-75019522, false, new reflectancePipeline((byte)2));
      anamorphicArray = new radianceUnit(-1432681739, false, new reflectancePipeline((byte)3));
      anamorphicBinder = new radianceUnit(-1280256892, false, new reflectancePipeline((byte)4));
      // Block, buffer and channel wrap reflectancePoint bytes 1 to 3. The others wrap
      // reflectancePipeline bytes 2 to 5.
      anamorphicBlock = new radianceUnit(-1043114646, false, new reflectancePoint((byte)1));
      anamorphicBuffer = new radianceUnit(300200989, false, new reflectancePoint((byte)2));
      anamorphicCell = new radianceUnit(-1057339411, false, new reflectancePipeline((byte)5));
      anamorphicChannel = new radianceUnit(-723634708, false, new reflectancePoint((byte)3));
   }
}
