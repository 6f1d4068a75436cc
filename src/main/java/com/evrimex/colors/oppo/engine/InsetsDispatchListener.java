/*
 * Passes window insets from a view on to a WindowInsetsListener, wrapped as WindowInsetsCompat.
 * Below API 30, it keeps the last insets it dispatched and asks the view for a fresh dispatch
 * after each new set. If the same insets come back, it calls the listener without storing them or
 * asking again.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsDispatchListener implements View.OnApplyWindowInsetsListener {
   public final View hostView;
   public final WindowInsetsListener listener;
   /**
    * Starts as null, so the first dispatch never matches and always counts as new.
    */
   public WindowInsetsCompat lastInsets;

   public InsetsDispatchListener(View hostView, WindowInsetsListener listener) {
      this.hostView = hostView;
      this.listener = listener;
      this.lastInsets = null;
   }

   @Override
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
      int sdkInt = Build.VERSION.SDK_INT;
      WindowInsetsListener listener = this.listener;
      if (sdkInt < 30) {
         WindowInsetsCompatHelper.prepareDispatch(insets, this.hostView);
         // An equal repeat returns here and skips requestApplyInsets, which ends the loop that the
         // request below starts.
         if (compatInsets.equals(this.lastInsets)) {
            return listener.onApplyWindowInsets(view, compatInsets).toWindowInsets();
         }
      }

      // The insets are stored before the listener runs, so a dispatch started from inside the
      // listener already sees them as seen.
      this.lastInsets = compatInsets;
      WindowInsetsCompat result = listener.onApplyWindowInsets(view, compatInsets);
      if (sdkInt < 30) {
         // Loads the reflection holder before insets are requested again.
         Field field = InsetsReflection.field;

         // This causes one more dispatch. That dispatch brings equal insets, so it takes the early
         // return above.
         view.requestApplyInsets();
      }

      return result.toWindowInsets();
   }
}
