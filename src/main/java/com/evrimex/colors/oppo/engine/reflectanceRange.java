package com.evrimex.colors.oppo.engine;

public abstract class reflectanceRange {
   public static final radianceUnit anamorphic;

   static {
      // The only constant here; it wraps rasterizeCodec rather than a reflectance type.
      anamorphic = new radianceUnit(-500316868, false, new rasterizeCodec((byte)13));
   }
}
