/*
 * Immutable pair of border width and brush with value equality. Widths are compared through
 * DpBox.areEqual and brushes by equals, and the hash is the brush hash plus 31 times the width
 * hash.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BorderStroke) {
            BorderStroke borderStroke = (BorderStroke) obj;
            return DpBox.areEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpBox.format(this.width) + ", brush=" + this.brush + ")";
    }
}
