/*
 * Works as a SizeSpec that gives back a fixed pixel value for any rectangle.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelSize implements SizeSpec {
    public final float pixels;

    public PixelSize(float f) {
        this.pixels = f;
    }

    @Override
    public final float resolve(RectF rectF) {
        // The rectangle is never read, so the result does not depend on it.
        return this.pixels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize)) {
            return false;
        }
        // Compares with == rather than Float.compare as Padding does.
        return this.pixels == ((PixelSize) obj).pixels;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.pixels)});
    }

    @Override
    public final String toString() {
        // Passes the value and the "px" suffix to TextBuilders.finish.
        return TextBuilders.finish(new StringBuilder(), this.pixels, "px");
    }
}
