package com.evrimex.colors.oppo.engine;

public abstract class reflectanceKernel {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;

   static {
      // Mixes two constructor types: reflectanceIndex with byte 0 and reflectanceCodec with byte
      // 19.
      anamorphic = new radianceUnit(1359686290, false, new reflectanceIndex((byte)0));
      anamorphicArray = new radianceUnit(-465008521, false, new reflectanceCodec((byte)19));
   }
}
