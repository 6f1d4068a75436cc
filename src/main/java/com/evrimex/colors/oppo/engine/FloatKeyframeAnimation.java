/*
 * Produces float values for a keyframed animation by interpolating between a keyframe's start and
 * end values, unless a value callback supplies its own result. getValue boxes the float for the
 * generic base class, and getCurrentValue applies the same interpolation to the base's current
 * keyframe and progress.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class FloatKeyframeAnimation extends ListVertexBase {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return Float.valueOf(interpolate(keyframe, f));
    }

    public final float getCurrentValue() {
        Keyframe currentKeyframe = this.keyframes.getCurrentKeyframe();
        return interpolate(currentKeyframe, getCurrentProgress());
    }

    public final float interpolate(Keyframe keyframe, float f) {
        Float f2;
        Object value = keyframe.startValue;
        Object obj = keyframe.endValue;
        // If either value is missing, the method logs a warning and returns 0 instead of failing
        // on the Float casts below.
        if (value == null || obj == null) {
            Logger.warning("Missing values for keyframe.");
            return 0.0f;
        }
        // A non-null callback result replaces interpolation. A null result falls through to the
        // cached interpolation.
        if (this.valueCallback != null && (f2 = (Float) this.valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, (Float) value, (Float) obj, f, getInterpolatedCurrentKeyframeProgress(), lastProgress)) != null) {
            return f2.floatValue();
        }
        // -3.9876458E06F marks a cached value that has not been filled in yet
        if (keyframe.cachedStartValue == -3.9876458E06F) {
            keyframe.cachedStartValue = ((Float) value).floatValue();
        }
        if (keyframe.cachedEndValue == -3.9876458E06F) {
            keyframe.cachedEndValue = ((Float) obj).floatValue();
        }
        return Utils.lerp(keyframe.cachedStartValue, keyframe.cachedEndValue, f);
    }
}
