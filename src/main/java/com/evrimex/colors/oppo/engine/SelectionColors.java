/*
 * Immutable pair of colours held as longs, for selection handles and selection backgrounds.
 * Equality compares both colours through UnsignedLong.areEqual, and toString formats each colour
 * through ColorMath.describe.
 */
package com.evrimex.colors.oppo.engine;

public final class SelectionColors {

    public final long backgroundColor;
    public final long handleColor;

    /**
     * The parameter order is handle first and background second, which differs from the order the
     * fields are declared in.
     */
    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        if (!UnsignedLong.areEqual(this.handleColor, selectionColors.handleColor)) {
            return false;
        }
        if (!UnsignedLong.areEqual(this.backgroundColor, selectionColors.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a handle hash of 2 and a background hash of 5 give 2*31+5, which is 67.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("SelectionColors(selectionHandleColor=", ColorMath.describe(this.handleColor), ", selectionBackgroundColor=", ColorMath.describe(this.backgroundColor), ")");
    }
}
