package com.evrimex.colors.oppo.engine;

/**
 * Holds static constants only; the static block below runs once, on first access to any field.
 */
public abstract class reflectanceFilter {
   public static final radianceUnit anamorphic;
   public static final radianceUnit anamorphicArray;
   public static final radianceUnit anamorphicBinder;
   public static final radianceUnit anamorphicBlock;

   static {
      anamorphic = new radianceUnit(-58706349, false, new reflectanceEngine((byte)10));
      anamorphicArray = new radianceUnit(-859855722, false, new reflectanceEngine((byte)11));
      anamorphicBinder = new radianceUnit(573496394, false, new reflectanceEngine((byte)12));
      anamorphicBlock = new radianceUnit(-531905075, false, new reflectanceEngine((byte)13));
   }
}
