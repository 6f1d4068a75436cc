/*
 * Computes the geometry of a rounded corner whose start, control and end points are packed float
 * pairs. The constructor takes unit directions from the control point to each end. From their
 * angle and the corner radius it derives slope. evaluate then maps an input distance onto
 * 0..strength along a linear ramp between slope and maxInput. solveControl is a separate static
 * step that builds a four-point cubic by intersecting a line with a tangent.
 */
package com.evrimex.colors.oppo.engine;

public final class CurveSolver {
    public final long start;
    public final long control;
    public final long end;
    /**
     * Unit direction from the control point towards the start point.
     */
    public final long startDelta;
    /**
     * Unit direction from the control point towards the end point.
     */
    public final long endDelta;
    public final float radius;
    public final float strength;
    public final float slope;
    public long center;

    public CurveSolver(long start, long control, long end, CornerParams params) {
        this.start = start;
        this.control = control;
        this.end = end;
        this.startDelta = PointMath.normalize(PointMath.minus(start, control));
        this.endDelta = PointMath.normalize(PointMath.minus(end, control));
        this.radius = params.radius;
        this.strength = params.strength;

        // dot is the cosine of the angle between the two directions, and dSin its sine.
        // (1+cos)/sin equals the cotangent of half the angle, so slope is radius times that. For
        // example, perpendicular sides give dot 0, dSin 1 and slope = radius. Nearly straight or
        // folded sides, with dSin at most 0.001, get slope 0 rather than a huge quotient.
        float dot = PointMath.dot(startDelta, endDelta);
        float angleRad = AngleMath.tolerance;
        float dSin = (float) Math.sqrt((1.0F - dot * dot));
        this.slope = dSin > 0.001 ? ((1.0F + dot) * radius) / dSin : 0.0F;
        this.center = PackedFloatPair.pack(0.0F, 0.0F);
    }

    /**
     * Builds the cubic curve that leads from the shifted side point to the point placed
     * towards {@code tgt} around {@code end}, as four packed x/y control points.
     */
    public static CubicCurve solveControl(float diff, float mag, long acc, long dir, long tgt, long start, long end, float slope) {
        // st points from acc towards dir, and et lies (1+mag)·diff along it from acc. For example,
        // diff 2 and mag 0.5 put et 3 units from acc.
        long st = PointMath.normalize(PointMath.minus(dir, acc));
        long et = PointMath.plus(acc, PointMath.times(1.0F + mag, PointMath.times(diff, st)));

        long he = PointMath.divide(2.0F, PointMath.plus(tgt, start));
        long center = PackedFloatPair.pack(
                AngleMath.lerp(PointMath.getX(tgt), PointMath.getX(he), mag),
                AngleMath.lerp(PointMath.getY(tgt), PointMath.getY(he), mag)
        );

        // qr is end moved by slope along the direction from end towards center.
        long qr = PointMath.plus(end, PointMath.times(slope, AngleMath.direction(PointMath.getX(center) - PointMath.getX(end), PointMath.getY(center) - PointMath.getY(end))));

        // Intersect the line through dir along st with the tangent at qr.
        long v47 = PointMath.minus(qr, end);
        long intersectX = PackedFloatPair.pack(-PointMath.getY(v47), PointMath.getX(v47));
        // Rotating v47 by 90 degrees twice gives its negation. intersectY is therefore parallel to
        // qr−end and acts as the normal of the tangent line through qr.
        long intersectY = PackedFloatPair.pack(-PointMath.getY(intersectX), PointMath.getX(intersectX));
        float eps = 1.0E-4F;

        // Solving dot(dir + t·st − qr, intersectY) = 0 gives t = numerator/denominator. There is
        // no intersection when st is almost parallel to the tangent. There is also none when |t|
        // would exceed 1/eps, that is 10000, because the second test is |denominator| <
        // |numerator|·eps.
        float denominator = PointMath.dot(st, intersectY);
        PackedFloatPair intersection;
        if (!(Math.abs(denominator) < eps)) {
            float numerator = PointMath.dot(PointMath.minus(qr, dir), intersectY);
            if (!(Math.abs(denominator) < Math.abs(numerator) * eps)) {
                float t = numerator / denominator;
                intersection = new PackedFloatPair(PointMath.plus(dir, PointMath.times(t, st)));
            } else {
                intersection = null;
            }
        } else {
            intersection = null;
        }

        // Without an intersection the caller's tgt is kept as the corner point of the curve.
        if (intersection != null) tgt = intersection.packed;
        long em = PointMath.divide(3.0F, PointMath.plus(et, PointMath.times(2.0F, tgt)));

        float x1 = PointMath.getX(et);
        float y1 = PointMath.getY(et);
        float x2 = PointMath.getX(em);
        float y2 = PointMath.getY(em);
        float x3 = PointMath.getX(tgt);
        float y3 = PointMath.getY(tgt);
        float x4 = PointMath.getX(qr);
        float y4 = PointMath.getY(qr);

        // Control points are et, em, tgt and qr in that order, each as an x then y value.
        float[] t2 = {x1, y1, x2, y2, x3, y3, x4, y4};
        return new CubicCurve(t2);
    }

    public final float maxInput() {
        return this.slope * (1.0F + this.strength);
    }

    /**
     * Example with slope 10 and strength 0.5: maxInput is 15, an input of 12.5 gives 2.5·0.5/5 =
     * 0.25, 10 or less gives 0, and above 15 gives 0.5. With strength 0, maxInput equals slope, so
     * the first branch catches every input above slope and the ramp never divides by zero.
     */
    public final float evaluate(float input) {
        if (input > this.maxInput()) {
            return this.strength;
        } else if (input > this.slope) {
            return (input - this.slope) * this.strength / (this.maxInput() - this.slope);
        } else {
            return 0.0F;
        }
    }
}
