/*
 * Holds one keyframe of a Lottie animation: its start and end values, its frames and its
 * interpolators. It converts frames into progress fractions of the composition's frame range.
 * Progress values are computed lazily and cached, with Float.MIN_VALUE meaning not yet computed.
 * getEndProgress builds on getStartProgress. The value-only and gradient constructors create
 * keyframes without a composition, which report progress from 0 to 1 and count as static because
 * they have no interpolators.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.LottieComposition;

public class Keyframe {

    public float startProgress = -3.98764576E6f;
    public float endProgress = -3.98764576E6f;

    /**
     * Float.MIN_VALUE marks an empty cache, so a computed progress that equals it would be
     * recomputed on each call.
     */
    public float cachedStartProgress;
    public float cachedEndProgress;
    public Float endFrame;
    public final Object startValue;
    public Object endValue;
    public int startColor = 784923401;
    public int endColor = 784923401;
    public PointF pathStart = null;
    public PointF pathEnd = null;
    public final float startFrame;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final LottieComposition composition;

    public Keyframe(LottieComposition lottie, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = lottie;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition,
                    Object startValue, Object endValue,
                    Interpolator interpolator, Interpolator xInterpolator,
                    Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses separate x and y interpolators and sets no end frame, so getEndProgress yields 1 when a
     * composition is present.
     */
    public Keyframe(LottieComposition lottie, Object startValue, Object endValue,
             Interpolator xInterpolator, Interpolator yInterpolator,
             float startFrame) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = lottie;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Constant keyframe: the same value at both ends, spanning frames Float.MIN_VALUE to
     * Float.MAX_VALUE.
     */
    public Keyframe(Object value) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(GradientColor gradientColor, GradientColor endValue) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = null;
        this.startValue = gradientColor;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getStartProgress() {
        LottieComposition lottie = this.composition;
        // Without a composition there is no frame range to divide by, so the keyframe starts at
        // progress 0.
        if (lottie == null) {
            return 0.0f;
        }
        float cached = this.cachedStartProgress;
        if (cached == Float.MIN_VALUE) {
            float compositionStart = lottie.getStartFrame();
            // Example: composition frames 10 to 110 and startFrame 35 give (35 - 10) / 100 = 0.25.
            this.cachedStartProgress = (this.startFrame - compositionStart) / (lottie.getEndFrame() - compositionStart);
            return this.cachedStartProgress;
        }
        return cached;
    }

    public final float getEndProgress() {
        LottieComposition lottie = this.composition;
        if (lottie == null) {
            return 1.0f;
        }
        float cached = this.cachedEndProgress;
        if (cached == Float.MIN_VALUE) {
            // A null end frame means the keyframe runs to the end of the composition, so its end
            // progress is 1.
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
                return this.cachedEndProgress;
            }
            // Example: start progress 0.25, startFrame 35, endFrame 60 and a composition span of
            // 100 give 0.25 + 25 / 100 = 0.5.
            this.cachedEndProgress = (float) (getStartProgress() + (double) (this.endFrame.floatValue() - this.startFrame) / (lottie.getEndFrame() - lottie.getStartFrame()));
            return this.cachedEndProgress;
        }
        return cached;
    }

    /**
     * True only when all three interpolators are null, as they are for the value-only and gradient
     * constructors.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
