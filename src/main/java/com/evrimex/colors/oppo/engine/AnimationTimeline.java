/*
 * Holds one animation's progress fraction, its optional interpolator, its duration and its integer
 * type. Callers write the raw fraction with setFraction and read the eased value back with
 * getInterpolatedFraction.
 */
package com.evrimex.colors.oppo.engine;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationTimeline {

    /**
     * Raw progress, public and mutable; setFraction stores whatever it is given without clamping
     * it to any range.
     */
    public float fraction;
    public final Interpolator interpolator;
    public final long durationMillis;
    public final int type;

    public AnimationTimeline(int type, Interpolator interpolator, long durationMillis) {
        this.type = type;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        float f = this.fraction;
        TimeInterpolator timeInterpolator = this.interpolator;
        // Without an interpolator the motion is linear, so a fraction of 0.3 comes back as 0.3.
        if (timeInterpolator != null) {
            return timeInterpolator.getInterpolation(f);
        }
        return f;
    }

    /**
     * Always 1; subclasses can override it to fade.
     */
    public float getAlpha() {
        return 1.0f;
    }

    public int getType() {
        return this.type;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }
}
