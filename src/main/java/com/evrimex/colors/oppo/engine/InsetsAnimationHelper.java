/*
 * Static helpers for window insets animation control. One casts an object to the control listener
 * type, one sets a controller's insets at full alpha and zero progress, and one starts a
 * controlled insets animation with a caller-supplied cancellation signal and listener.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class InsetsAnimationHelper {
   public static WindowInsetsAnimationControlListener toControlListener(Object self) {
      return (WindowInsetsAnimationControlListener)self;
   }

   public static void applyInsets(WindowInsetsAnimationController controller, Insets from) {
      // Sets alpha to 1 and progress to 0.
      controller.setInsetsAndAlpha(from, 1.0F, 0.0F);
   }

   public static void controlAnimation(WindowInsetsController controller, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
      // Passes a duration of -1 and a null interpolator; the types, signal and listener come from
      // the caller.
      controller.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, listener);
   }
}
