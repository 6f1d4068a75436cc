/*
 * Holds an immutable rectangle as integer x, y, width and height, with value equality across all
 * four fields. hashCode and toString are built from the same four fields, so boxes that are equal
 * also hash the same.
 */
package com.evrimex.colors.oppo.engine;

public final class RectBox {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public static final EmptyMarker26 Companion = new EmptyMarker26();
    /**
     * A shared box with every field zero, for callers that need a box without allocating one.
     */
    public static final RectBox EMPTY = new RectBox(0, 0, 0, 0);

    public RectBox(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RectBox)) {
            return false;
        }
        RectBox rectBox = (RectBox) obj;
        if (this.x != rectBox.x) {
            return false;
        }
        if (this.y != rectBox.y) {
            return false;
        }
        if (this.width != rectBox.width) {
            return false;
        }
        return this.height == rectBox.height;
    }

    @Override
    public final int hashCode() {
        // Starts from x times 31 and folds in y, width and height in turn with factor 31, so a
        // change in any field can change the hash.
        return Integer.hashCode(this.height) + InlineHelpers.hashStep(this.width, InlineHelpers.hashStep(this.y, Integer.hashCode(this.x) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int x = this.x;
        int y = this.y;
        // For x 1, y 2, width 3 and height 4, the result reads RectBox(x=1, y=2, width=3,
        // height=4).
        StringBuilder builder = TextBuilders.start("RectBox(x=", x, ", y=", y, ", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(")");
        return builder.toString();
    }
}
