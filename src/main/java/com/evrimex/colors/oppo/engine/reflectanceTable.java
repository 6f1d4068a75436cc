package com.evrimex.colors.oppo.engine;

public abstract class reflectanceTable {
   public static final radianceUnit anamorphic;

   static {
      // Single constant built once around reflectancePoint byte 19.
      anamorphic = new radianceUnit(333937480, false, new reflectancePoint((byte)19));
   }
}
