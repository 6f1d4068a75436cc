/*
 * Drives a window-insets animation frame by frame. On each ValueAnimator tick it stores the raw
 * fraction in the animation's timeline and reads back the interpolated fraction. It then builds a
 * new WindowInsetsCompat in which every type in typeMask is blended between the start and end
 * insets, while every other type is copied from the start insets. The result goes to the view
 * together with a one-element list holding the animation.
 */
package com.evrimex.colors.oppo.engine;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int typeMask;
    public final View view;

    public AnimatorUpdater(InsetsAnimation animation, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int typeMask, View view) {
        this.animation = animation;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        InsetsAnimation animation = this.animation;
        AnimationTimeline state = animation.timeline;
        state.setFraction(fraction);
        // This is read after setFraction, so the blend below uses the interpolated value for this
        // tick rather than the raw fraction.
        float interpolated = state.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationCompat.interpolator;
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsCompat start = this.startInsets;
        InsetsStrategy compat;

        // Picks the insets builder by API level, testing from the newest level down, and
        // constructs each one from the start insets.
        if (sdk >= 36) {
            compat = new WrappedThrowable(start);
        } else if (sdk >= 35) {
            compat = new ScreenStateAdapter(start);
        } else if (sdk >= 34) {
            compat = new WriterAdapter(start);
        } else if (sdk >= 31) {
            compat = new DefaultBase(start);
        } else if (sdk >= 30) {
            compat = new AbstractBase3(start);
        } else if (sdk >= 29) {
            compat = new InsetsApi29(start);
        } else {
            compat = new InsetsLegacy(start);
        }

        // Walks the ten single-bit type flags 1, 2, 4 and so on up to 512, setting one type on the
        // builder per pass.
        int i = 1;
        while (i <= 512) {
            int maskMatch = this.typeMask & i;
            InsetsPolicy platform = start.insetsPolicy;
            if (maskMatch == 0) {
                EdgeInsets insets = platform.getInsets(i);
                compat.setInset(i, insets);
            } else {
                EdgeInsets startInsets = platform.getInsets(i);
                EdgeInsets endInsets = this.endInsets.insetsPolicy.getInsets(i);
                // Each edge is the start-minus-end difference scaled by 1 - interpolated, plus 0.5
                // and then truncated. For example, start left 100, end left 20 and interpolated
                // 0.25 give 80 * 0.75 = 60, then 60.5, stored as 60. At interpolated 1 every edge
                // is 0.
                float leftDiff = startInsets.left - endInsets.left;
                float invInterp = 1.0f - interpolated;
                int left = (int) ((leftDiff * invInterp) + 0.5d);
                int top = (int) (((startInsets.top - endInsets.top) * invInterp) + 0.5d);
                int right = (int) (((startInsets.right - endInsets.right) * invInterp) + 0.5d);
                int bottom = (int) (((startInsets.bottom - endInsets.bottom) * invInterp) + 0.5d);
                compat.setInset(i, ContextData.of(startInsets, left, top, right, bottom));
            }
            i <<= 1;
        }

        WindowInsetsCompat windowInsets = compat.build();
        List animations = Collections.singletonList(animation);
        InsetsAnimationCompat.dispatch(this.view, windowInsets, animations);
    }
}
