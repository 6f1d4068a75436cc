/*
 * Extends ModeBase with a table of named ModeValue constants and a mode byte per instance. Every
 * constant uses byte 0, and labels repeat: "State" appears four times and "Before" three. The
 * values array is handed to ModeBase unchanged.
 */
package com.evrimex.colors.oppo.engine;

public final class ModeFilterPreset extends ModeBase {
   /**
    * Only object identity tells these apart; for example, ENGINE_TRANSFORM and GRID_TRANSFORM both
    * carry "Transform" and byte 0.
    */
   public static final ModeValue MATRIX_ENGINE = new ModeValue("Engine", (byte) 0);
   public static final ModeValue ENGINE_TRANSFORM = new ModeValue("Transform", (byte) 0);
   public static final ModeValue HOLDER_STATE = new ModeValue("State", (byte) 0);
   public static final ModeValue ESTIMATOR_RENDER = new ModeValue("Render", (byte) 0);
   public static final ModeValue MAPPER_MONITORING = new ModeValue("Monitoring", (byte) 0);
   public static final ModeValue GRID_TRANSFORM = new ModeValue("Transform", (byte) 0);
   public static final ModeValue MODIFIER_RECEIVE = new ModeValue("Receive", (byte) 0);
   public static final ModeValue LOOKUP_STATE = new ModeValue("State", (byte) 0);
   public static final ModeValue COLLECTOR_BEFORE = new ModeValue("Before", (byte) 0);
   public static final ModeValue FACTOR_SEND = new ModeValue("Send", (byte) 0);
   public static final ModeValue DETECTOR_STATE = new ModeValue("State", (byte) 0);
   public static final ModeValue CHANNEL_STATE = new ModeValue("State", (byte) 0);
   public static final ModeValue FILTER_RECEIVE = new ModeValue("Receive", (byte) 0);
   public static final ModeValue KERNEL_BEFORE = new ModeValue("Before", (byte) 0);
   public static final ModeValue CODEC_AFTER = new ModeValue("After", (byte) 0);
   public static final ModeValue FRAME_PARSE = new ModeValue("Parse", (byte) 0);
   public static final ModeValue CELL_BEFORE = new ModeValue("Before", (byte) 0);
   public static final ModeValue INDEX_AFTER = new ModeValue("After", (byte) 0);
   /**
    * Chooses the branch in isEnabled; only 0, 1 and 2 have their own cases.
    */
   public final byte mode;

   public ModeFilterPreset(ModeValue[] values, byte mode) {
      super(values);
      this.mode = mode;
   }

   // Every mode reports true.
   @Override
   public final boolean isEnabled() {
      byte mode = this.mode;
      boolean enabled;
      // Each case sets its own result, so one mode can be changed by editing only its case.
      switch(mode) {
      case 0:
         enabled = true;
         break;
      case 1:
         enabled = true;
         break;
      case 2:
         enabled = true;
         break;
      default:
         enabled = true;
      }

      return enabled;
   }
}
