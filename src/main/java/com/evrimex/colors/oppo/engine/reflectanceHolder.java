package com.evrimex.colors.oppo.engine;

/**
 * Six final constants built once in the static block. The constructor types alternate, so check
 * the type before reusing a byte value.
 */
public abstract class reflectanceHolder {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;
   public static final radianceUnit anamorphicBlock;
   public static final radianceUnit anamorphicBuffer;
   public static final radianceUnit anamorphicCell;

   static {
      anamorphic = new radianceUnit(-1441485104, false, new reflectanceCodec((byte)13));
      anamorphicArray = new radianceUnit(930231762, false, new reflectanceCodec((byte)14));
      anamorphicBinder = new radianceUnit(-930139177, false, new reflectanceEngine((byte)24));
      anamorphicBlock = new radianceUnit(-1891764392, false, new reflectanceEngine((byte)25));
      anamorphicBuffer = new radianceUnit(-204087968, false, new reflectanceEngine((byte)26));
      // Codec byte 15 continues the 13, 14 run from the first two fields.
      anamorphicCell = new radianceUnit(928561571, false, new reflectanceCodec((byte)15));
   }
}
