/*
 * Keyframe of points that also carries the Path traced from its start point to its end point. The
 * constructor copies the wrapped keyframe's values and builds the path at once, reading the
 * control points from the wrapped keyframe.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import com.airbnb.lottie.LottieComposition;

public final class PathKeyframe extends Keyframe {
    public final Keyframe keyframe;
    public Path path;

    public PathKeyframe(LottieComposition animationComposition, Keyframe keyframe) {
        super(animationComposition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame, keyframe.startProgress, keyframe.endProgress);
        this.keyframe = keyframe;
        createPath();
    }

    public final void createPath() {
        boolean z;
        Object obj = this.endValue;
        Object obj2 = this.startValue;
        // Points count as equal only when both exist and match exactly; equal points or a missing
        // point leave path unassigned, so it stays null after construction.
        if (obj != null && obj2 != null) {
            PointF pointF = (PointF) obj2;
            PointF pointF2 = (PointF) obj;
            z = pointF.equals(pointF2.x, pointF2.y);
        } else {
            z = false;
        }
        if (obj2 != null) {
            Object endValue = this.endValue;
            // Only build a path when start and end points differ
            if (endValue != null && !z) {
                PointF pointF3 = (PointF) obj2;
                PointF pointF4 = (PointF) endValue;
                Keyframe keyframe = this.keyframe;
                PointF controlPoint1 = keyframe.controlPoint1;
                PointF controlPoint2 = keyframe.controlPoint2;
                Matrix matrix = IdentityMatrices.identity;
                Path path = new Path();
                path.moveTo(pointF3.x, pointF3.y);
                // Control points are offsets, the first from the start and the second from the
                // end; start (0,0), end (10,0) and offsets (2,5) and (-2,5) give cubicTo(2,5, 8,5,
                // 10,0), while two zero-length offsets give a straight line.
                if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0.0f || controlPoint2.length() != 0.0f)) {
                    path.cubicTo(pointF3.x + controlPoint1.x, pointF3.y + controlPoint1.y, pointF4.x + controlPoint2.x, pointF4.y + controlPoint2.y, pointF4.x, pointF4.y);
                } else {
                    path.lineTo(pointF4.x, pointF4.y);
                }
                this.path = path;
            }
        }
    }
}
