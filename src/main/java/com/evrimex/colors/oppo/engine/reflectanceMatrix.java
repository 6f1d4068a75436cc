package com.evrimex.colors.oppo.engine;

public abstract class reflectanceMatrix {
   public static final radianceUnit anamorphic;

   static {
      // Built once on class initialisation; wraps reflectanceIndex with byte 12.
      anamorphic = new radianceUnit(611340136, false, new reflectanceIndex((byte)12));
   }
}
