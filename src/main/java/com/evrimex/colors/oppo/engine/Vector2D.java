/*
 * A mutable pair of float coordinates with value equality. equals uses Float.compare, so NaN
 * equals NaN while 0.0f and -0.0f differ, which matches hashCode. The fields are public, so
 * changing them also changes the hash.
 */
package com.evrimex.colors.oppo.engine;

public final class Vector2D {
    public float x;
    public float y;

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector2D)) {
            return false;
        }
        Vector2D other = (Vector2D) obj;
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "Vector(x=" + this.x + ", y=" + this.y + ")";
    }
}
