package com.evrimex.colors.oppo.engine;

public abstract class reflectanceLookup {
   public static final radianceUnit anamorphic;

   static {
      // Single constant, created once when the class is first initialised.
      anamorphic = new radianceUnit(662148474, false, new reflectanceIndex((byte)1));
   }
}
