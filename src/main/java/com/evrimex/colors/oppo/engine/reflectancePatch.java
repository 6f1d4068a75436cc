package com.evrimex.colors.oppo.engine;

public abstract class reflectancePatch {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;
   public static final radianceUnit anamorphicBlock;

   static {
      // The first field wraps reflectanceIndex. The remaining three wrap reflectanceCodec with
      // consecutive bytes 24 to 26.
      anamorphic = new radianceUnit(-1297458302, false, new reflectanceIndex((byte)23));
      anamorphicArray = new radianceUnit(1290871619, false, new reflectanceCodec((byte)24));
      anamorphicBinder = new radianceUnit(-1116583039, false, new reflectanceCodec((byte)25));
      anamorphicBlock = new radianceUnit(43942828, false, new reflectanceCodec((byte)26));
   }
}
