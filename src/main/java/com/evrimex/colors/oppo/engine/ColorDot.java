/*
 * Immutable value holding a label, a long color and a byte index; equals, hashCode and toString
 * each use all three fields, so two dots with equal fields are interchangeable as map keys.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorDot {
    public final long color;
    public final byte index;
    public final String label;

    public ColorDot(String label, int index, long color) {
        this.label = label;
        this.color = color;
        // The int index is narrowed to a byte, so only -128..127 survive unchanged: 200 is stored
        // as -56 and 256 as 0.
        this.index = (byte) index;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorDot) {
                ColorDot colorDot = (ColorDot) obj;
                if (!this.label.equals(colorDot.label) || !UnsignedLong.areEqual(this.color, colorDot.color) || this.index != colorDot.index) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index) + LongHashing.mix(this.label.hashCode() * 31, 31, this.color);
    }

    public final String toString() {
        return TextBuilders.finish(TextBuilders.start("HslColorDot(label=", this.label, ", displayColor=", ColorValue.describe(this.color), ", index="), this.index, ")");
    }
}
