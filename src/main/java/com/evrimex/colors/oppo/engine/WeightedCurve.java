/*
 * Immutable holder of a conic's points and weight.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A weighted three-point curve (a conic): its start, control and end points and the weight of the
 * control point. ComplexMath.subdivide splits it in halves.
 */
public final class WeightedCurve {
    /**
     * Only the reference is final: the array is stored as passed, not copied, so later changes to
     * it show here.
     */
    public final PackedFloatPair[] points;
    public final float weight;

    public WeightedCurve(PackedFloatPair[] points, float weight) {
        this.points = points;
        this.weight = weight;
    }
}
