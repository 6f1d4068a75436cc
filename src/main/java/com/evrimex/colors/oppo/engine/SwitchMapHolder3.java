/*
 * Builds a table from EngineState ordinals 0, 1 and 2 to switch case numbers 1, 2 and 3; any
 * further ordinals map to 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SwitchMapHolder3 {
   public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$EngineState;

   static {
      int[] ordinals = new int[EngineState.values().length];
      try {
         ordinals[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$concentrate$colors$oppo$engine$EngineState = ordinals;
   }
}
