/*
 * Evaluates keyframes for three value kinds chosen by the kind byte: 0 for gradient colors, 1 for
 * Android PointF and 2 for FloatPoint. Each kind writes into one mutable state object created in
 * the constructor and returns that same object on every call, so a caller must copy any result it
 * keeps past the next evaluation. For points, a registered value callback is asked first, and
 * interpolation between the keyframe's start and end happens only when it returns null. Gradients
 * skip the callback and are blended with GradientColor.lerp into the shared instance.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public final class KeyframeValueEvaluator extends ListVertexBase {
    public final byte kind;
    /**
     * The reused output object, whose type depends on kind: GradientColor, PointF or FloatPoint.
     */
    public final Object state;

    public KeyframeValueEvaluator(List list, byte kind) {
        super(list);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.state = new PointF();
                return;
            case 2:
                this.state = new FloatPoint();
                return;
            default:
                // Size the shared gradient to the largest keyframe gradient.
                int size = 0;
                for (int i = 0; i < list.size(); i++) {
                    // Each keyframe's start must be a GradientColor, and null starts are ignored.
                    // For example, starts of sizes 3 and 5 give arrays of length 5.
                    GradientColor gradientColor = (GradientColor) ((za2) list.get(i)).startValue;
                    if (gradientColor != null) {
                        size = Math.max(size, gradientColor.getSize());
                    }
                }
                this.state = new GradientColor(new float[size], new int[size]);
                return;
        }
    }

    @Override // com.evrimex.colors.oppo.engine.ListVertexBase
    public final Object getValue(za2 keyframe, float fraction) {
        switch (this.kind) {
            case 0:
                GradientColor gradientColor = (GradientColor) this.state;
                // lerp writes into the shared gradient sized in the constructor, and that same
                // instance is returned.
                gradientColor.lerp((GradientColor) keyframe.startValue, (GradientColor) keyframe.endValue, fraction);
                return gradientColor;
            case 1:
                // Without split fractions, the single fraction is used for both x and y.
                return getPointValue(keyframe, fraction, fraction, fraction);
            default:
                FloatPoint point = (FloatPoint) this.state;
                Object startValue = keyframe.startValue;
                if (startValue != null && keyframe.endValue != null) {
                    FloatPoint start = (FloatPoint) startValue;
                    FloatPoint end = (FloatPoint) keyframe.endValue;
                    AnimatedValueBase animatedValueBase = this.valueCallback;
                    if (animatedValueBase != null) {
                        // The callback receives the frame range, both endpoints, the linear
                        // fraction, interpolatedProgress() and the overall progress. A non-null
                        // answer is returned instead of the interpolated point.
                        FloatPoint resolved = (FloatPoint) animatedValueBase.resolveValue(keyframe.startFrame, keyframe.endFrame, start, end, fraction, interpolatedProgress(), this.progress);
                        if (resolved != null) {
                            return resolved;
                        }
                    }
                    float x = GeometryUtils.lerp(start.x, end.x, fraction);
                    float y = GeometryUtils.lerp(start.y, end.y, fraction);
                    point.x = x;
                    point.y = y;
                    return point;
                }
                // Reached when either endpoint is null. After Failures.fail, the method returns
                // null.
                Failures.fail("Missing values for keyframe.");
                return null;
        }
    }

    @Override // com.evrimex.colors.oppo.engine.ListVertexBase
    public Object getSplitValue(za2 keyframe, float fraction, float xFraction, float yFraction) {
        switch (this.kind) {
            case 1:
                return getPointValue(keyframe, fraction, xFraction, yFraction);
            default:
                return super.getSplitValue(keyframe, fraction, xFraction, yFraction);
        }
    }

    public PointF getPointValue(za2 keyframe, float fraction, float xFraction, float yFraction) {
        PointF pointF = (PointF) this.state;
        Object startValue = keyframe.startValue;
        if (startValue != null && keyframe.endValue != null) {
            PointF start = (PointF) startValue;
            PointF end = (PointF) keyframe.endValue;
            AnimatedValueBase animatedValueBase = this.valueCallback;
            if (animatedValueBase != null) {
                PointF resolved = (PointF) animatedValueBase.resolveValue(keyframe.startFrame, keyframe.endFrame, start, end, fraction, interpolatedProgress(), this.progress);
                if (resolved != null) {
                    return resolved;
                }
            }
            // Each axis uses its own fraction, so x and y can move at different rates. The shared
            // PointF is updated in place and returned.
            pointF.set(LinearMath.interpolate(end.x, start.x, xFraction, start.x), LinearMath.interpolate(end.y, start.y, yFraction, start.y));
            return pointF;
        }
        Failures.fail("Missing values for keyframe.");
        return null;
    }
}
