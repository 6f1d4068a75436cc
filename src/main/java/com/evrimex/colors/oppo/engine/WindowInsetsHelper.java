/*
 * Returns a view's root window insets as WindowInsetsCompat, or null when the platform has none,
 * as for a detached view. Root insets are attached, and the root view's bounds and state are
 * copied, before applyPending runs.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsHelper {
   public static WindowInsetsCompat rootInsets(View view) {
      WindowInsets rootWindowInsets = view.getRootWindowInsets();
      if (rootWindowInsets == null) {
         return null;
      }

      WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, null);
      InsetsPolicy policy = insets.impl;
      policy.attachRootInsets(insets);
      View rootView = view.getRootView();
      policy.copyRootViewBounds(rootView);
      policy.copyRootViewState(rootView);
      policy.applyPending();
      return insets;
   }
}
