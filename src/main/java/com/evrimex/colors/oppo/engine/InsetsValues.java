/*
 * Immutable holder for four int edge values with value-based equality, hashing and a readable
 * toString.
 */
package com.evrimex.colors.oppo.engine;

public final class InsetsValues {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsValues)) return false;

        InsetsValues b = (InsetsValues) other;
        return this.left == b.left
                && this.top == b.top
                && this.right == b.right
                && this.bottom == b.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = result * 31 + top;
        result = result * 31 + right;
        result = result * 31 + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "InsetsValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
