package com.evrimex.colors.oppo.engine;

public abstract class reflectanceSampler {
   public static final radianceUnit anamorphic;

   static {
      // Single constant, created once, wrapping reflectancePipeline byte 10.
      anamorphic = new radianceUnit(-1408498753, false, new reflectancePipeline((byte)10));
   }
}
