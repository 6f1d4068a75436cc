/*
 * Drives a scene drawable on each animator tick, either repainting it or advancing its composition
 * layer, depending on the render mode.
 */
package com.evrimex.colors.oppo.engine;

import android.animation.ValueAnimator;

import com.airbnb.lottie.model.layer.CompositionLayer;

public final class LottieUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationSceneDrawable drawable;

    public LottieUpdateListener(AnimationSceneDrawable sceneDrawable) {
        this.drawable = sceneDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RenderingMode renderMode = this.drawable.renderMode;
        // A null mode counts as AUTOMATIC, so it takes the progress branch.
        if (renderMode == null) {
            renderMode = RenderingMode.AUTOMATIC;
        }
        if (renderMode == RenderingMode.ENABLED) {
            this.drawable.invalidateSelf();
            return;
        }
        CompositionLayer compositionLayer = this.drawable.compositionLayer;
        if (compositionLayer != null) {
            // Progress comes from the drawable's own animation value, not from the animator passed
            // in, and nothing happens when there is no layer.
            compositionLayer.setProgress(this.drawable.animationValue.getProgress());
        }
    }
}
