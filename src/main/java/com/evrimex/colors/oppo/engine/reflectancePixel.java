package com.evrimex.colors.oppo.engine;

public abstract class reflectancePixel {
   public static final radianceUnit anamorphic;

   static {
      // Single constant built once at class initialisation around reflectancePipeline byte 0.
      anamorphic = new radianceUnit(216619850, false, new reflectancePipeline((byte)0));
   }
}
