/*
 * Value type for one path segment made of a Compose segment type, its points and a weight, with
 * equality, hashing and text built from all three fields.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.PointF;

import java.util.Arrays;

public final class PathSegment {
    public final androidx.compose.ui.graphics.PathSegment.Type type;
    /**
     * The caller's array is stored without copying, and equals compares its elements, so later
     * changes to the array change equals and hashCode results.
     */
    public final PointF[] points;
    public final float weight;

    public PathSegment(androidx.compose.ui.graphics.PathSegment.Type type, PointF[] points, float weight) {
        this.type = type;
        this.points = points;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the exact same class, the same type constant, element-wise equal points and
        // weights equal under ==, so two distinct segments with NaN weights never match, while 0.0
        // matches -0.0.
        if (this != other) {
            Class<?> otherClass = other != null ? other.getClass() : null;
            if (PathSegment.class.equals(otherClass)) {
                PathSegment segment = (PathSegment) other;
                if (this.type == segment.type
                        && Arrays.equals(this.points, segment.points)
                        && this.weight == segment.weight) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines type, points and weight with multiplier 31, using the same three fields that
        // equals compares.
        int result = type.hashCode();
        result = result * 31 + Arrays.hashCode(points);
        result = result * 31 + Float.hashCode(weight);
        return result;
    }

    @Override
    public final String toString() {
        String typeText = String.valueOf(type);
        String pointsText = Arrays.toString(points);
        pointsText.getClass();

        return "PathSegment(type="
                + typeText
                + ", points="
                + pointsText
                + ", weight="
                + weight
                + ")";
    }
}
