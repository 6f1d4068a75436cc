/*
 * Keeps a host's insets in step with window insets animations. onPrepare marks an animation as
 * pending, onStart records the type masks of running animations with non-zero duration in
 * consumedFlags, and onEnd removes them. Insets from onApplyWindowInsets are held in lastInsets
 * and applied to the host only when nothing is animating. On API R, a dispatch that arrives while
 * pending posts run to apply them. Insets are consumed when host.consumes is set.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.view.View;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener
    extends InsetsAnimationCallback
    implements Runnable, WindowInsetsListener, View.OnAttachStateChangeListener {
  public boolean pending;
  public final InsetsHolder host;
  public WindowInsetsCompat lastInsets;

  /** Type mask of the insets animations that are currently running. */
  public int consumedFlags;

  public InsetsListener(InsetsHolder host) {
    super(!host.consumes ? 1 : 0);
    this.host = host;
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    // Kept so that onEnd or run can apply these insets once animations settle.
    lastInsets = insets;
    InsetsImpl compat = insets.impl;
    host.animationTarget.update(StringResolver.convertInsets(compat.getInsets(8)));
    // While prepared but not started, insets are only recorded; run later applies them if the
    // listener is still pending.
    if (pending) {
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
        v.post(this);
      }
    } else if (consumedFlags == 0) {
      host.animationSource.update(
          StringResolver.convertInsets(compat.getInsets(8)));
      InsetsHolder.applyInsets(host, insets);
    }
    return (host.consumes)
        ? WindowInsetsCompat.CONSUMED
        : insets;
  }

  @Override
  public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List ready) {
    InsetsHolder.applyInsets(host, insets);
    return (host.consumes)
        ? WindowInsetsCompat.CONSUMED
        : insets;
  }

  @Override
  public AnimationBounds onStart(
      InsetsAnimation animation, AnimationBounds bounds) {
    pending = false;
    AnimationImpl anim = animation.impl;
    // Zero-duration animations are not tracked, so they never hold back insets dispatch.
    if (anim.getDurationMillis() != 0) {
      consumedFlags |= anim.getTypeMask();
    }
    return bounds;
  }

  @Override
  public void onEnd(InsetsAnimation animation) {
    pending = false;
    int paddingMask = animation.impl.getTypeMask();
    // Example: consumedFlags 0b1010 ending mask 8 leaves 0b0010, so host insets are not yet
    // applied.
    consumedFlags &= ~paddingMask;
    WindowInsetsCompat insets = lastInsets;
    boolean noneConsumed = consumedFlags == 0;
    if (insets != null) {
      InsetsImpl compat = insets.impl;
      // Type-8 insets refresh when every animation has ended or when the ending animation covers
      // bit 8.
      if (noneConsumed || (paddingMask & 8) != 0) {
        host.animationSource.update(
            StringResolver.convertInsets(
                compat.getInsets(8)));
        host.animationTarget.update(
            StringResolver.convertInsets(
                compat.getInsets(8)));
      }
      if (noneConsumed) {
        InsetsHolder.applyInsets(host, insets);
      }
    }
    if (noneConsumed) {
      // Cleared only once nothing animates, so a later onEnd can still apply them.
      lastInsets = null;
    }
  }

  @Override
  public void onPrepare(InsetsAnimation animation) {
    pending = true;
  }

  @Override
  public void run() {
    // Does nothing if onStart or onEnd cleared pending before the posted call ran.
    if (pending) {
      consumedFlags = 0;
      pending = false;
      WindowInsetsCompat insets = lastInsets;
      if (insets != null) {
        host.animationSource.update(
            StringResolver.convertInsets(
                insets.impl.getInsets(
                    8)));
        InsetsHolder.applyInsets(host, insets);
        lastInsets = null;
      }
    }
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    // Asks for a fresh insets dispatch, which refills lastInsets after attach.
    v.requestApplyInsets();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {}
}
