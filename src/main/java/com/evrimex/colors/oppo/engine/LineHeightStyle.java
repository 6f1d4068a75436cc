/*
 * Immutable line-height setting made of a float alignment plus int trim and mode codes, with a
 * shared DEFAULT built once in the static initializer.
 */
package com.evrimex.colors.oppo.engine;

public final class LineHeightStyle {
    public static final LineHeightStyleCompanion Companion = new LineHeightStyleCompanion();
    public static final LineHeightStyle DEFAULT;

    public final int trim;
    public final int mode;

    public final float alignment;

    static {
        LineHeightAlignment.Companion.getClass();
        // The value from LineHeightAlignment.of is not kept; DEFAULT stores alignment -1.0f, trim
        // 17 and mode 0 directly.
        LineHeightAlignment.of(-1.0f);
        LineHeightTrim.Companion.getClass();
        LineHeightMode.Companion.getClass();
        DEFAULT = new LineHeightStyle(-1.0f, 17, 0);
    }

    public LineHeightStyle(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineHeightStyle)) {
            return false;
        }
        LineHeightStyle lineHeightStyle = (LineHeightStyle) obj;
        // Float.compare makes NaN alignments equal to each other and treats 0.0f and -0.0f as
        // different, which agrees with the Float.hashCode used in hashCode.
        return Float.compare(this.alignment, lineHeightStyle.alignment) == 0 && this.trim == lineHeightStyle.trim && this.mode == lineHeightStyle.mode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.mode) + IntHashing.mix(this.trim, Float.hashCode(this.alignment) * 31, 31);
    }

    public final String toString() {
        // Each code is turned into text by its own describe helper before the pieces are joined.
        String alignmentText = LineHeightAlignment.describe(this.alignment);
        String trimText = LineHeightTrim.describe(this.trim);
        return EngineHelpers.finish(LineHeightMode.describe(this.mode), ")", TextBuilders.start("LineHeightStyle(alignment=", alignmentText, ", trim=", trimText, ",mode="));
    }
}
