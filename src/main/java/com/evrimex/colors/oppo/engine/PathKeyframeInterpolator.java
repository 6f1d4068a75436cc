/*
 * Turns a keyframe progress fraction into a point along that keyframe's Path. An installed value
 * callback gets the first chance to answer. A keyframe without a path yields its start value.
 * Otherwise the fraction is scaled to a distance along the path measured by a PathMeasure cached
 * for the current keyframe.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeInterpolator extends ListVertexBase {
    /**
     * This one PointF is returned from every path-based call and overwritten on the next, so
     * callers must copy it if they keep it.
     */
    public final PointF point = new PointF();
    public final float[] position = new float[2];
    public final float[] tangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe currentKeyframe;

    public PathKeyframeInterpolator(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object anamorphicCell(Keyframe keyframe, float f) {
        float pathLength;
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.anamorphicHolder;


        AnimatedValueBase valueCallback = anamorphicBuffer;
        if (valueCallback != null && keyframe.anamorphicCodec != null) {
            PointF value = (PointF) valueCallback.anamorphicArray(pathKeyframe.anamorphicChannel, pathKeyframe.anamorphicCodec, (PointF) pathKeyframe.anamorphicArray, (PointF) pathKeyframe.anamorphicBinder,
                    anamorphicBlock(), f, anamorphicBlock);
            if (value != null) {
                return value;
            }
        }

        // Without a path there is nothing to measure, so the start value is returned unchanged.
        if (path == null) {
            return (PointF) keyframe.anamorphicArray;
        }

        // Re-measuring happens only when the keyframe changes, so repeated frames on one segment
        // reuse the measured length.
        if (this.currentKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.currentKeyframe = pathKeyframe;
        }
        pathLength = pathMeasure.getLength();
        f *= pathLength;
        pathMeasure.getPosTan(f, position, tangent);
        point.set(position[0], position[1]);
        // Extrapolate along the tangent when the position lies outside the path.
        if (f < 0.0f) {
            point.offset(tangent[0] * f, tangent[1] * f);
        } else if (f > pathLength) {
            // getPosTan clamps to the path ends. For a length of 100 and f of 1.2, the position is
            // the end point, and it is then moved 20 units along the end tangent.
            point.offset(tangent[0] * (f - pathLength), tangent[1] * (f - pathLength));
        }
        return point;
    }
}
