/*
 * Lazily creates the DisplaySizeResolver shared through its static INSTANCE field. Double-checked
 * locking lets concurrent first calls create only one instance.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.Objects;

public final class SensorDetectorProvider {
  public final DisplaySizeResolver get(Context context) {
    // Throws NullPointerException for a null context.
    context.getClass();
    DisplaySizeResolver instance = DisplaySizeResolver.INSTANCE;
    if (instance == null) {
      DisplaySizeResolver displaySizeResolver;
      synchronized (this) {
        // INSTANCE is read again under the lock because another thread may have set it after the
        // unlocked check.
        displaySizeResolver = DisplaySizeResolver.INSTANCE;
        if (displaySizeResolver == null) {
          // requireNonNull throws if no display info can be taken from the context.
          displaySizeResolver = new DisplaySizeResolver(Objects.requireNonNull(DisplayInfoSource.fromContext(context)));
          DisplaySizeResolver.INSTANCE = displaySizeResolver;
        }
      }
      return displaySizeResolver;
    }
    return instance;
  }
}
