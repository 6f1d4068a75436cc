/*
 * A vertex with no keyframes whose result is one fixed object passed through its interpolator at
 * the current progress, with weight 1.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;

public final class ConstantColorVertex extends Vertex {
    public final Object value;

    public ConstantColorVertex(Object value, AnimatedValueBase interpolator) {
        super(Collections.emptyList());
        setInterpolator(interpolator);
        this.value = value;
    }

    @Override
    public final Object computeValue() {
        // Both endpoints are the same value and all three progress arguments are the current
        // progress, so only the interpolator can change the result.
        return this.interpolator.interpolate(0.0f, 0.0f, this.value, this.value, this.progress, this.progress, this.progress);
    }

    @Override
    public final float getWeight() {
        return 1.0f;
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return computeValue();
    }

    @Override
    public final void prepare() {
        // The base preparation is skipped when no interpolator is set.
        if (this.interpolator != null) {
            super.prepare();
        }
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }
}
