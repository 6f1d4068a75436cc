/*
 * Value object holding a path segment's type, its coordinates as a flat float array and a weight.
 * The constructor checks that the array length fits the type and that only Conic carries a
 * non-zero weight. equals and hashCode compare the points by content, and toString prints them
 * with Arrays.toString.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class PathSegment2 {
    public final float[] points;
    public final PathType type;
    public final float weight;

    public PathSegment2(PathType type, float[] points, float weight) {
        int expectedKeys;
        this.type = type;
        this.points = points;
        this.weight = weight;
        int points2 = points.length;
        PathSegment2 defaultSegment = PathSegments.Default;
        // Type ordinals map to point counts: 0 to 1, 1 to 2, 2 and 3 to 3, 4 to 4, and 5 and 6 to
        // 0. The array must hold two floats per point, so ordinal 4 needs 8 values and ordinals 5
        // and 6 need an empty array.
        switch (type.ordinal()) {
            case 0:
                expectedKeys = 1;
                break;
            case 1:
                expectedKeys = 2;
                break;
            case 2:
            case 3:
                expectedKeys = 3;
                break;
            case 4:
                expectedKeys = 4;
                break;
            case 5:
            case 6:
                expectedKeys = 0;
                break;
            default:
                WhenBranches.noBranchMatched();
                throw null;
        }
        if (points2 != expectedKeys * 2) {
            int pointCount = 1;
            // The count is worked out again only to build the message. For example, ordinal 1 with
            // 3 values reports "must be 4 (got 3)".
            switch (type.ordinal()) {
                case 0: break;
                case 1: pointCount = 2; break;
                case 2:
                case 3: pointCount = 3; break;
                case 4: pointCount = 4; break;
                case 5:
                case 6: pointCount = 0; break;
                default:
                    WhenBranches.noBranchMatched();
                    throw null;
            }
            int keysRequired = pointCount * 2;
            int keysInternal = points.length;
            Preconditions.fail("The number of points for " + type + " must be " + keysRequired + " (got " + keysInternal + ")");
        }
        // Every non-Conic type must have a weight of 0.0f, and -0.0f passes too because it
        // compares equal. Conic accepts any weight.
        if (type != PathType.Conic && weight != 0.0f) {
            Preconditions.fail("The weight for " + type + " must be 0.0f (got " + weight + ")");
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Points compare by content and the weight with ==, so two segments with NaN weights are
        // equal only when they are the same object.
        return this == other || (other != null && getClass() == other.getClass() && this.type == ((PathSegment2) other).type && Arrays.equals(this.points, ((PathSegment2) other).points) && this.weight == ((PathSegment2) other).weight);
    }

    @Override
    public final int hashCode() {
        // Folds type, points and weight as (type * 31 + points) * 31 + weight, using the same
        // three fields that equals compares.
        return Float.hashCode(this.weight) + ((Arrays.hashCode(this.points) + (this.type.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String decodedPoints = Arrays.toString(this.points);
        StringBuilder stringBuilder = new StringBuilder("PathSegment(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", points=");
        stringBuilder.append(decodedPoints);
        stringBuilder.append(", weight=");
        return TextBuilders.finish(stringBuilder, this.weight, ")");
    }
}
