/*
 * Wraps a Compose Color as a PaintSource with value semantics. Equality, hash and text all follow
 * the wrapped color, so sources with equal colors are interchangeable.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Color;

public final class ColorSource implements PaintSource {
    public final Color color;

    public ColorSource(Color color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ColorSource) && color.equals(((ColorSource) other).color);
    }

    @Override
    public int hashCode() {
        return color.hashCode();
    }

    @Override
    public String toString() {
        return "Color(color=" + color + ")";
    }
}
