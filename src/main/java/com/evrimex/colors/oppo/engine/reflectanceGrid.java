package com.evrimex.colors.oppo.engine;

public abstract class reflectanceGrid {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;

   static {
      // The first two wrap reflectanceCodec with bytes 10 and 11. The third switches to
      // reflectanceEngine with byte 21.
      anamorphic = new radianceUnit(1799582739, false, new reflectanceCodec((byte)10));
      anamorphicArray = new radianceUnit(-1413576270, false, new reflectanceCodec((byte)11));
      anamorphicBinder = new radianceUnit(-1284393347, false, new reflectanceEngine((byte)21));
   }
}
