/*
 * Holds immutable left, top, right and bottom insets, with conversion to and from
 * android.graphics.Insets. The of factories return the shared ZERO instance for all-zero values,
 * and equality and hashing compare the four edges.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each edge; for example (10,0,0,5) merged with (4,8,0,2) gives
     * (10,8,0,5).
     */
    public static EdgeInsets merge(EdgeInsets a, EdgeInsets b) {
        return EdgeInsets.of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // Identity with ZERO holds only for values built through of, because the constructor
        // always allocates.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? ZERO
                : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets of(Insets insets) {
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means that no other class can compare equal to EdgeInsets.
        if (o == null || EdgeInsets.class != o.getClass()) return false;
        EdgeInsets insets = (EdgeInsets) o;
        return bottom == insets.bottom && left == insets.left && right == insets.right && top == insets.top;
    }

    @Override
    public int hashCode() {
        // Combines the edges in left, top, right, bottom order with a factor of 31, in line with
        // equals.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{"
                + "left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom + '}';
    }
}
