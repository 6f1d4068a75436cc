/*
 * Builds, once, a table indexed by SwitchKind ordinal that gives the case number for each of the
 * first three constants.
 */
package com.evrimex.colors.oppo.engine;

// Maps SwitchKind ordinals to the case labels used by switch statements.
public abstract class SwitchKindMap {
   public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$SwitchKind;

   static {
      // The table has one slot per SwitchKind constant. A slot left at 0 matches no case.
      int[] map = new int[SwitchKind.values().length];
      try {
         // Ordinals 0, 1 and 2 map to cases 1, 2 and 3.
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$concentrate$colors$oppo$engine$SwitchKind = map;
   }
}
