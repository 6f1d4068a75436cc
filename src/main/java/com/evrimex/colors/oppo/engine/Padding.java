/*
 * Holds four float insets as a value object whose equality, hash and text form each cover all four
 * values.
 */
package com.evrimex.colors.oppo.engine;

public final class Padding {
    public static final PaddingCompanion Companion = new PaddingCompanion();
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    /**
     * Arguments come in start, end, top, bottom order, which differs from the order the fields are
     * declared in.
     */
    public Padding(float f, float f2, float f3, float f4) {
        this.start = f;
        this.end = f2;
        this.top = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Padding)) {
            return false;
        }
        Padding padding = (Padding) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.start, padding.start) == 0 && Float.compare(this.end, padding.end) == 0 && Float.compare(this.top, padding.top) == 0 && Float.compare(this.bottom, padding.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Expands to start·31³ + end·31² + top·31 + bottom over the Float hashes, wrapping on int
        // overflow, so the same values in another order usually hash differently.
        return Float.hashCode(this.bottom) + ((Float.hashCode(this.top) + (Float.hashCode(this.end) + Float.hashCode(this.start) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        // Prints the label AbsolutePixelPadding, for example "AbsolutePixelPadding(start=1.0,
        // end=2.0, top=0.0, bottom=0.0)".
        StringBuilder sb = new StringBuilder("AbsolutePixelPadding(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
