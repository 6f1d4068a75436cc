package com.evrimex.colors.oppo.engine;

public abstract class reflectancePacket {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;

   static {
      // Both wrap reflectanceIndex; bytes 21 and 22 follow declaration order.
      anamorphic = new radianceUnit(855193622, false, new reflectanceIndex((byte)21));
      anamorphicArray = new radianceUnit(-1292852545, false, new reflectanceIndex((byte)22));
   }
}
