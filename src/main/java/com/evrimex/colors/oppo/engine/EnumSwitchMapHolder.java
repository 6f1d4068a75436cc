/*
 * Builds lookup tables, one per enum, that turn a constant's ordinal into a small 1-based case
 * number, so code can branch on these enums by indexing an int array. Each table is sized by
 * values().length, so slots not assigned stay 0. Only the StageKind and SideKind tables are kept
 * in public static fields, and they are filled once when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EnumSwitchMapHolder {
   public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$StageKind;
   public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$SideKind;

   static {
      // Ordinals 0 to 3 map straight to 1 to 4. Every store uses a fixed slot, so StageKind needs
      // at least four constants. Otherwise class initialization fails with an
      // ArrayIndexOutOfBoundsException, which these catches do not handle.
      int[] stageMap = new int[StageKind.values().length];
      try {
         stageMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         stageMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         stageMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         stageMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$concentrate$colors$oppo$engine$StageKind = stageMap;

      // Here the order is shuffled: ordinals 0, 2, 3 and 1 map to 1, 2, 3 and 4, so a lookup of
      // ordinal 1 yields 4 and ordinal 2 yields 2.
      int[] sideMap = new int[SideKind.values().length];
      try {
         sideMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         sideMap[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         sideMap[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         sideMap[1] = 4;
      } catch (NoSuchFieldError e) {
      }

      // Ordinal 4 takes case 3 and ordinals 2 and 3 shift to 4 and 5, so the ShapeKind table reads
      // 1, 2, 4, 5, 3, 6 by ordinal.
      int[] shapeMap = new int[ShapeKind.values().length];
      try {
         shapeMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         shapeMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         shapeMap[4] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         shapeMap[2] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         shapeMap[3] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         shapeMap[5] = 6;
      } catch (NoSuchFieldError e) {
      }

      int[] stateMap = new int[StateKind.values().length];
      try {
         stateMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      // Ordinal 0 is numbered last, so the SyncKind table reads 3, 1, 2 by ordinal; the LoadKind
      // table below follows the same pattern.
      int[] syncMap = new int[SyncKind.values().length];
      try {
         syncMap[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         syncMap[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         syncMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }

      int[] effectMap = new int[EffectKind.values().length];
      try {
         effectMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         effectMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         effectMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         effectMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         effectMap[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         effectMap[5] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         effectMap[6] = 7;
      } catch (NoSuchFieldError e) {
      }
      // The SideKind field is written only after the later tables are built; both stored fields
      // are final, so each is written exactly once during class initialization.
      $SwitchMap$com$concentrate$colors$oppo$engine$SideKind = sideMap;

      int[] curveMap = new int[CurveKind.values().length];
      try {
         curveMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         curveMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         curveMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         curveMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         curveMap[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         curveMap[5] = 6;
      } catch (NoSuchFieldError e) {
      }

      int[] scaleMap = new int[ScaleKind.values().length];
      try {
         scaleMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         scaleMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         scaleMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      int[] cornerMap = new int[CornerKind.values().length];
      try {
         cornerMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         cornerMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         cornerMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         cornerMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }

      int[] loadMap = new int[LoadKind.values().length];
      try {
         loadMap[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         loadMap[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         loadMap[0] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
