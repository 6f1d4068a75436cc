/*
 * Turns raw degree readings from the orientation sensor into a four-value code kept on the shared
 * EmojiCategoryInitializer, and notifies its registered listeners when that code changes. The
 * first reading uses contiguous bands. Later readings use narrower bands with gaps, so small
 * wobbles near a boundary keep the current code.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationTracker extends OrientationEventListener {
  public final EmojiCategoryInitializer initializer;

  public OrientationTracker(Context context, EmojiCategoryInitializer initializer) {
    super(context);
    this.initializer = initializer;
  }

  @Override // android.view.OrientationEventListener
  public final void onOrientationChanged(int orientation) {
    // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies flat; the
    // stored code is left unchanged.
    if (orientation == -1) {
      return;
    }
    // 1 is the fallback for 225 to 314 degrees on the first reading and 230 to 309 afterwards.
    int orientation2 = 1;
    if (this.initializer.orientation == -1) {
      if (orientation >= 0 && orientation < 45) {
        orientation2 = 0;
      } else if (45 <= orientation && orientation < 135) {
        orientation2 = 3;
      } else if (135 <= orientation && orientation < 225) {
        orientation2 = 2;
      } else if (orientation < 225 || orientation >= 315) {
        orientation2 = 0;
      }
    } else if ((orientation >= 0 && orientation < 40) || (320 <= orientation && orientation < 360)) {
      orientation2 = 0;
    } else if (50 <= orientation && orientation < 130) {
      orientation2 = 3;
    } else if (140 <= orientation && orientation < 220) {
      orientation2 = 2;
    } else if (orientation < 230 || orientation >= 310) {
      // Between the bands the previous orientation is kept.
      orientation2 = this.initializer.orientation;
    }
    EmojiCategoryInitializer tracker = this.initializer;
    if (tracker.orientation != orientation2) {
      tracker.orientation = orientation2;
      Iterable snapshot;
      // Listeners are copied under the lock and called outside it, so callbacks run without
      // holding the lock.
      synchronized (tracker.lock) {
        snapshot = SnapshotUtils.snapshot(tracker.listeners.values());
      }
      for (OrientationListener listener : (Iterable<OrientationListener>) snapshot) {
        listener.onOrientationChange(orientation2);
      }
    }
  }
}
