package com.evrimex.colors.oppo.engine;

public abstract class reflectanceStream {
   public static final radianceUnit anamorphic;

   static {
      // Single constant wrapping rasterizeCodec byte 15, built once at class initialisation.
      anamorphic = new radianceUnit(2002290214, false, new rasterizeCodec((byte)15));
   }
}
