/*
 * Builds lookup tables that turn enum positions into small consecutive case numbers, filled once
 * by static initializers when the class loads. Each table is sized from the length of its enum's
 * values(). Each write sits in its own try block that swallows NoSuchFieldError, so a write that
 * raises it leaves its slot at 0 instead of failing class initialization. The two static blocks
 * run in textual order, and three of the tables end up in public static fields, for TextureMode,
 * ModeType and PhaseType.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;

public abstract class SwitchMaps {
   public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$TextureMode;

   static {
      // This table is filled by literal index, not by ordinal: slot k holds k for k from 1 to 5
      // and slot 0 stays 0. TextureMode therefore needs at least six constants, because a write
      // past the end would throw an error the NoSuchFieldError handlers do not catch.
      int[] textureModes = new int[TextureMode.values().length];
      try {
         textureModes[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         textureModes[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         textureModes[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         textureModes[4] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         textureModes[5] = 5;
      } catch (NoSuchFieldError e) {
      }
      // This table is filled by ordinal: each listed route maps to its position in this list, from
      // 1 for L1Root up to 12 for L2CameraFx. Any route not listed keeps 0.
      int[] panelRoutes = new int[PanelRoute.values().length];
      try {
         panelRoutes[PanelRoute.L1Root.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L2OpticalFlow.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L3Loop.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L2Sky.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L3SkyAdjust.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L2Effects.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L3DispersionAdjust.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L2Elements.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L2Overlays.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L2Beatloops.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L2Ambient.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         panelRoutes[PanelRoute.L2CameraFx.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      // Index this field with TextureMode.ordinal(), because it holds the textureModes table.
      $SwitchMap$com$concentrate$colors$oppo$engine$TextureMode = textureModes;
   }

    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$ModeType;
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$PhaseType;

    static {
        // ModeType slots 0 to 3 hold 1 to 4, so the array needs at least four entries.
        int[] modeMap = new int[ModeType.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$ModeType = modeMap;
        // The same index-plus-one pattern is used here, sized by the array that IntEnums.values(4)
        // returns.
        int[] intEnumMap = new int[IntEnums.values(4).length];
        try {
            intEnumMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The PhaseType case numbers are not in index order: slots 0, 1, 4, 2, 3 and 5 receive 1
        // to 6. Slot 4 therefore maps to 3 and slot 2 maps to 4, and at least six constants are
        // needed.
        int[] phaseMap = new int[PhaseType.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$PhaseType = phaseMap;
    }
}
