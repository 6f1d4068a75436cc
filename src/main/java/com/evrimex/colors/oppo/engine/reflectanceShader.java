package com.evrimex.colors.oppo.engine;

public abstract class reflectanceShader {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;
   public static final radianceUnit anamorphicBlock;
   public static final radianceUnit anamorphicBuffer;

   static {
      // Point bytes 8 and 9 come first, then pipeline bytes 23 to 25. Every constant is created
      // once at class initialisation.
      anamorphic = new radianceUnit(623727119, false, new reflectancePoint((byte)8));
      anamorphicArray = new radianceUnit(1485560721, false, new reflectancePoint((byte)9));
      anamorphicBinder = new radianceUnit(1815281622, false, new reflectancePipeline((byte)23));
      anamorphicBlock = new radianceUnit(-2048768873, false, new reflectancePipeline((byte)24));
      anamorphicBuffer = new radianceUnit(-1533270276, false, new reflectancePipeline((byte)25));
   }
}
