package com.evrimex.colors.oppo.engine;

/**
 * Six constants, all wrapping reflectanceIndex. Bytes 2 to 7 follow field declaration order.
 */
public abstract class reflectanceMapper {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;
   public static final radianceUnit anamorphicBlock;
   public static final radianceUnit anamorphicBuffer;
   public static final radianceUnit anamorphicCell;

   static {
      // Every flag argument here is false, as in the other holder classes.
      anamorphic = new radianceUnit(215927857, false, new reflectanceIndex((byte)2));
      anamorphicArray = new radianceUnit(1673086836, false, new reflectanceIndex((byte)3));
      anamorphicBinder = new radianceUnit(-1152587992, false, new reflectanceIndex((byte)4));
      anamorphicBlock = new radianceUnit(-982147669, false, new reflectanceIndex((byte)5));
      anamorphicBuffer = new radianceUnit(917974604, false, new reflectanceIndex((byte)6));
      anamorphicCell = new radianceUnit(516862415, false, new reflectanceIndex((byte)7));
   }
}
