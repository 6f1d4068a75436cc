/*
 * Animates an integer between keyframes. It blends each keyframe's start and end values at a given
 * progress, preferring a value from the optional animatedValue override and otherwise falling back
 * to a clamped interpolation.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ColorKeyframeAnimation extends ListVertexBase {
    @Override
    public final Object getValue(KeyframeValue keyframe, float progress) {
        return Integer.valueOf(interpolateValue(keyframe, progress));
    }

    /**
     * Combines the keyframe list's current keyframe with this animation's own progress.
     */
    public final int getCurrentValue() {
        KeyframeValue currentKeyframe = keyframes.getCurrentKeyframe();
        float progress = getProgress();
        return interpolateValue(currentKeyframe, progress);
    }

    public final int interpolateValue(KeyframeValue keyframe, float progress) {
        Object startValue = keyframe.startValue;
        Object endValue = keyframe.endValue;
        // A keyframe missing either value logs a warning and yields 0 rather than throwing.
        if (startValue != null && endValue != null) {
            AnimatedValueBase animatedValue = this.animatedValue;
            if (animatedValue != null) {
                Float startFrame = keyframe.startFrame;
                if (startFrame != null) {
                    Integer num = (Integer) animatedValue.getValue(keyframe.interpolator, startFrame, (Integer) startValue, (Integer) endValue, progress, getInterpolatedProgress(), cachedValue);
                    if (num != null) {
                        return num.intValue();
                    }
                }
            }
            // Reached when there is no override, no start frame, or the override returned null.
            // Progress is clamped first, so 1.5 arrives as 1.0.
            return IntInterpolator.lerp(GeometryUtils.clamp(progress, 0.0f, 1.0f), (Integer) startValue, (Integer) endValue);
        }
        Logger.warn("Missing values for keyframe.");
        return 0;
    }

    public ColorKeyframeAnimation(List list) {
        super(list);
    }
}
