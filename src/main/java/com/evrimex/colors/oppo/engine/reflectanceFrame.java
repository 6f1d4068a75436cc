package com.evrimex.colors.oppo.engine;

/**
 * Static constants only. Every field is final and is assigned exactly once when the class
 * initialises.
 */
public abstract class reflectanceFrame {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;
   public static final radianceUnit anamorphicBlock;
   public static final radianceUnit anamorphicBuffer;
   public static final radianceUnit anamorphicCell;
   public static final radianceUnit anamorphicChannel;
   public static final radianceUnit anamorphicCodec;

   static {
      anamorphic = new radianceUnit(1093957854, false, new reflectanceEngine((byte)14));
      anamorphicArray = new radianceUnit(742164548, false, new reflectanceEngine((byte)15));
      // These two use reflectanceCodec instead of reflectanceEngine. The engine byte run skips
      // them and resumes at 16 below.
      anamorphicBinder = new radianceUnit(-1110324993, false, new reflectanceCodec((byte)7));
      anamorphicBlock = new radianceUnit(-2054319811, false, new reflectanceCodec((byte)8));
      anamorphicBuffer = new radianceUnit(-40162984, false, new reflectanceEngine((byte)16));
      anamorphicCell = new radianceUnit(444281739, false, new reflectanceEngine((byte)17));
      anamorphicChannel = new radianceUnit(-1726632894, false, new reflectanceEngine((byte)18));
      anamorphicCodec = new radianceUnit(-1880405949, false, new reflectanceEngine((byte)19));
   }
}
