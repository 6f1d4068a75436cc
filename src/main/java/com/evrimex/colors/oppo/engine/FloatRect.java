/*
 * Immutable rectangle of four float edges with value equality, so it can serve as a map key or be
 * compared directly. Equality compares each edge in turn with DpBox.areEqual and stops at the
 * first edge that differs. The hash code combines the four edges in the same order.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o instanceof FloatRect) {
            FloatRect other = (FloatRect)o;
            if (!DpBox.areEqual(this.left, other.left)) {
                return false;
            } else if (!DpBox.areEqual(this.top, other.top)) {
                return false;
            } else if (!DpBox.areEqual(this.right, other.right)) {
                return false;
            } else {
                return DpBox.areEqual(this.bottom, other.bottom);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold, equivalent to ((h(left)*31 + h(top))*31 + h(right))*31 +
        // h(bottom); for a rectangle with all edges 0.0f every Float.hashCode is 0, so the result
        // is 0.
        int result = Float.hashCode(this.left) * 31;
        int withTop = (Float.hashCode(this.top) + result) * 31;
        int withRight = (Float.hashCode(this.right) + withTop) * 31;
        return Float.hashCode(this.bottom) + withRight;
    }
}
