/*
 * Static table that maps EngineMode ordinals 0, 1 and 2 to switch labels 1, 2 and 3, sized to the
 * number of EngineMode values.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LpOrdinalMap {
   public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$EngineMode;

   static {
      int[] ordinals = new int[EngineMode.values().length];
      try {
         ordinals[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$concentrate$colors$oppo$engine$EngineMode = ordinals;
   }
}
