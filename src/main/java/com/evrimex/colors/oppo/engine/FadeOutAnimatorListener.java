/*
 * Animator listener that, when an animation ends, first sets the given insets animation's timeline
 * to full progress and then finishes that animation for the given view.
 */
package com.evrimex.colors.oppo.engine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final InsetsAnimation insetsAnimation;
    public final View view;

    public FadeOutAnimatorListener(View view, InsetsAnimation insetsAnimation) {
        this.insetsAnimation = insetsAnimation;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Progress is set to 1.0 before finishing, so the finish step sees the completed state.
        this.insetsAnimation.timeline.setProgress(1.0f);
        InsetsAnimationCompat.finishAnimation(this.view, this.insetsAnimation);
    }
}
