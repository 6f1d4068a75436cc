/*
 * Value pair of a width and a height Dimension, with equality, hashing and string form based on
 * both fields. ZERO uses ZeroDimension.zero for each side.
 */
package com.evrimex.colors.oppo.engine;

public final class SizeValue {
    public static final SizeValue ZERO;
    public static final SizeValueCompanion Companion = new SizeValueCompanion();
    public final Dimension width;
    public final Dimension height;

    static {
        ZeroDimension zero = ZeroDimension.zero;
        ZERO = new SizeValue(zero, zero);
    }

    public SizeValue(Dimension width2, Dimension height2) {
        this.width = width2;
        this.height = height2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeValue)) {
            return false;
        }
        SizeValue sizeValue = (SizeValue) other;
        // Two sizes are equal only when both the widths and the heights are equal under
        // Dimension.equals.
        if (!this.width.equals(sizeValue.width) || !this.height.equals(sizeValue.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is width hash times 31 plus height hash, so swapping width and height usually
        // changes it.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
