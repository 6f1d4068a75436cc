/*
 * Chromaticity pair with value equality that converts to an XYZ triple normalized so that Y is 1.
 */
package com.evrimex.colors.oppo.engine;

public final class WhitePoint {
    public final float x;

    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        // Computes X=x/y and Z=(1-x-y)/y. For example, x=0.3 and y=0.5 give 0.6, 1, 0.4. A y of
        // zero yields infinite or NaN entries.
        return new float[]{
            x / y,
            1.0f,
            (1.0f - x - y) / y
        };
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // Float.hashCode.
        if (Float.compare(x, whitePoint.x) != 0) {
            return false;
        }
        return Float.compare(y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        int _hash = Float.hashCode(x);
        _hash *= 31;
        return _hash + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + x + ", y=" + y + ")";
    }
}
