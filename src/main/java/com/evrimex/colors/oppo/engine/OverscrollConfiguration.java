/*
 * Value object holding a fixed packed glow color and a draw padding from
 * LayoutPaddings.paddingValues(3, 0.0f). The color never varies, so equality and hashing depend
 * only on the padding.
 */
package com.evrimex.colors.oppo.engine;

public final class OverscrollConfiguration {
    public final PaddingValues drawPadding;

    public OverscrollConfiguration() {
        PaddingValues padding = LayoutPaddings.paddingValues(3, 0.0f);
        this.drawPadding = padding;
    }

    public final boolean equals(Object obj) {
        boolean z2;

        if (this == obj) {
            return true;
        }
        Class clazz;
        clazz = null;

        if (obj != null) {
            clazz = obj.getClass();
        }

        // Requires an exact class match, so a subclass instance is never equal even with the same
        // padding.
        z2 = OverscrollConfiguration.class.equals(clazz);

        if (z2 && obj.getClass() != null) {
            OverscrollConfiguration other = (OverscrollConfiguration) obj;
            // the glow color is a fixed packed color value
            if (UnsignedLong.areEqual(-43234558140743680L, -43234558140743680L) && this.drawPadding.equals(other.drawPadding)) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode() {
        // The constant color's hash is the same for every instance, so equal paddings give equal
        // hashes, consistent with equals.
        int hashC = Long.hashCode(-43234558140743680L);
        return hashC * 31 + this.drawPadding.hashCode();
    }

    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ColorMath.describe(-43234558140743680L) + ", drawPadding=" + this.drawPadding + ")";
    }
}
