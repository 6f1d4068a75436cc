/*
 * Provides helpers over packed float pairs, used mainly by a recursive splitter for a weighted
 * three-point curve. subdivide unpacks the points, computes a split point and two new control
 * points with add and multiply, and clamps their y values. It then builds two half curves sharing
 * a new weight and recurses; at depth zero it appends coordinates to the list through addComplex.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

/**
 * Operations on two floats packed into one long: the first value in the high 32 bits,
 * the second in the low 32 bits.
 */
public abstract class ComplexMath {
    public static SharedCache cache;

    /**
     * Appends the high value and then the low value, so each call adds two floats.
     */
    public static final void addComplex(ArrayList<Float> list, long complex) {
        list.add(Float.valueOf(real(complex)));
        list.add(Float.valueOf(imag(complex)));
    }

    /**
     * True when lowerValue lies between value and upperValue, inclusive; for value 0, lower 5,
     * upper 10 the product is 5 times -5, which is -25, so the result is true.
     */
    public static final boolean isBetween(float value, float lowerValue, float upperValue) {
        return ((upperValue - lowerValue) * (value - lowerValue) <= 0.0f);
    }

    public static final float real(long complex) {
        // The arithmetic shift brings the high 32 bits down, and the int cast drops the rest,
        // leaving the bits of the first value.
        return Float.intBitsToFloat((int) (complex >> 32));
    }

    public static final float imag(long complex) {
        return Float.intBitsToFloat((int) (complex & 4294967295L));
    }

    public static final long add(long complex1, long complex2) {
        return PackedFloatPair.pack(real(complex1) + real(complex2), imag(complex1) + imag(complex2));
    }

    public static final long multiply(long complex1, long complex2) {
        // Multiplies part by part: each half of the result uses only the matching halves of the
        // inputs.
        return PackedFloatPair.pack(real(complex1) * real(complex2), imag(complex1) * imag(complex2));
    }

    /**
     * Splits the weighted three-point curve in halves, depth times, and appends the end points of
     * every resulting piece to the list.
     */
    public static final void subdivide(WeightedCurve curve, ArrayList<Float> whistlePoints, int depth) {
        PackedFloatPair[] points = (PackedFloatPair[]) curve.points;
        // At depth 0 it appends the middle and last points, four floats; each level doubles the
        // pieces, so depth 2 appends 4 pieces, or 16 floats.
        if (depth == 0) {
            addComplex(whistlePoints, points[1].packed);
            addComplex(whistlePoints, points[2].packed);
            return;
        }
        float weight = curve.weight;
        // tmp holds 1/(w+1) in both halves as the shared divisor; centerWeight, the square root of
        // (w+1)/2, becomes the weight of both halves.
        long tmp = PackedFloatPair.pack(1.0f / (weight + 1.0f), 1.0f / (weight + 1.0f));
        float centerWeight = (float) Math.sqrt((weight * 0.5f + 0.5f));
        long w1 = PackedFloatPair.pack(weight, weight);
        long p0 = points[0].packed;
        long p1 = points[1].packed;
        long p2 = points[2].packed;
        long p1b = multiply(w1, p1);
        // Computes q0 = (p0 + 2w·p1 + p2) / (2(w+1)); with w 1, p0 (0,0), p1 (1,2) and p2 (2,0) it
        // gives (1,1).
        long q0 = multiply(multiply(add(add(add(p0, p1b), p1b), p2), tmp), PackedFloatPair.pack(0.5f, 0.5f));
        // fall back to double precision when the float result overflowed
        if (!(Math.abs(real(q0)) <= Float.MAX_VALUE) || !(Math.abs(imag(q0)) <= Float.MAX_VALUE)) {
            // This branch is also taken for NaN parts, because any comparison with NaN is false;
            // the formula is redone with double sums.
            double ratio = 1.0d / (1.0d + weight);
            q0 = PackedFloatPair.pack((float) (ratio * 0.5d * (real(p0) + (2.0d * weight * real(p1)) + real(p2))), (float) (ratio * 0.5d * (imag(p0) + (2.0d * weight * imag(p1)) + imag(p2))));
        }
        PackedFloatPair[] leftPoints = new PackedFloatPair[3];
        // Computes r0 = (p0 + w·p1)/(w+1) and r1 = (w·p1 + p2)/(w+1); in the example above these
        // are (0.5,1) and (1.5,1), and centerWeight is 1.
        long r0 = multiply(add(p0, p1b), tmp);
        leftPoints[0] = points[0];
        leftPoints[1] = new PackedFloatPair(r0);
        leftPoints[2] = new PackedFloatPair(q0);
        WeightedCurve leftCurve = new WeightedCurve(leftPoints, centerWeight);
        PackedFloatPair[] rightPoints = new PackedFloatPair[3];
        rightPoints[0] = new PackedFloatPair(q0);
        long r1 = multiply(add(p1b, p2), tmp);
        rightPoints[1] = new PackedFloatPair(r1);
        rightPoints[2] = points[2];
        WeightedCurve rightCurve = new WeightedCurve(rightPoints, centerWeight);
        // when the middle control point lies between the end points vertically, keep the new points in that range too
        float max = imag(points[0].packed);
        float min = imag(points[2].packed);
        if (isBetween(max, imag(points[1].packed), min)) {
            // If the split point's y falls outside that range, it snaps to the nearer end's y,
            // written into both halves so they still meet.
            if (!isBetween(max, imag(leftPoints[2].packed), min)) {
                float nearer = Math.abs(imag(leftPoints[2].packed) - max) < Math.abs(imag(leftPoints[2].packed) - min) ? max : min;
                leftPoints[2] = new PackedFloatPair(PackedFloatPair.pack(real(leftPoints[2].packed), nearer));
                rightPoints[0] = new PackedFloatPair(PackedFloatPair.pack(real(rightPoints[0].packed), nearer));
            }
            // Each new control point's y is forced to its outer end's y when it falls outside the
            // span up to the split point.
            if (!isBetween(max, imag(leftPoints[1].packed), imag(leftPoints[2].packed))) {
                leftPoints[1] = new PackedFloatPair(PackedFloatPair.pack(real(leftPoints[1].packed), max));
            }
            if (!isBetween(imag(rightPoints[0].packed), imag(rightPoints[1].packed), min)) {
                rightPoints[1] = new PackedFloatPair(PackedFloatPair.pack(real(rightPoints[1].packed), min));
            }
        }
        // The left half is recursed first, so points reach the list in order from the first end to
        // the last.
        subdivide(leftCurve, whistlePoints, depth - 1);
        subdivide(rightCurve, whistlePoints, depth - 1);
    }

}
