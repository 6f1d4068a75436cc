package com.evrimex.colors.oppo.engine;

public abstract class reflectanceOffset {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;

   static {
      anamorphic = new radianceUnit(1279338684, false, new reflectanceIndex((byte)18));
      // Unlike the first field, this one wraps reflectanceCodec, with byte 23.
      anamorphicArray = new radianceUnit(-1266668947, false, new reflectanceCodec((byte)23));
   }
}
