/*
 * Builds a switch lookup array indexed by EngineMode ordinal once at class load; ordinals 1 and 2
 * map to cases 1 and 2, and any other ordinal maps to 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineSwitchMap {
   public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$EngineMode;

   static {
      int[] ordinals = new int[EngineMode.values().length];
      try {
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$concentrate$colors$oppo$engine$EngineMode = ordinals;
   }
}
