/*
 * A no-argument action that triggers a haptic pulse, then hands the frame's current value to a
 * callback and returns the shared UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class HapticActionInvoker implements Supplier2 {
   public final byte variant;
   public final Callback5 callback;
   public final ImageFrame frame;
   public final HapticFeedback view;

   public HapticActionInvoker(HapticFeedback view, Callback5 callback, ImageFrame frame, byte variant) {
      this.variant = variant;
      this.view = view;
      this.callback = callback;
      this.frame = frame;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.variant) {
         case 0:
            HapticFeedbackType.Companion.getClass();
            // Haptic type 9 fires before the callback runs, so the feedback happens even if the
            // callback later throws.
            HapticFeedbacks.perform(this.view, 9);
            // frame.current() is read at invocation time rather than at construction, so the
            // callback sees the latest value.
            this.callback.invoke(this.frame.current());
            return unit;
         default:
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(this.view, 9);
            this.callback.invoke(this.frame.current());
            return unit;
      }
   }
}
