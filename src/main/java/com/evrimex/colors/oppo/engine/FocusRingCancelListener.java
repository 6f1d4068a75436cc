/*
 * When the watched animation is cancelled, resets the drawable's attenuateHolder to 1.0 and asks
 * it to redraw.
 */
package com.evrimex.colors.oppo.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingCancelListener extends AnimatorListenerAdapter {

    public final FocusRingDrawable drawable;

    public FocusRingCancelListener(FocusRingDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        FocusRingDrawable focusRingDrawable = this.drawable;
        // The value is set before invalidateSelf, so the redraw uses 1.0 rather than whatever
        // value the cancelled animation left behind.
        focusRingDrawable.attenuateHolder = 1.0f;
        focusRingDrawable.invalidateSelf();
    }
}
