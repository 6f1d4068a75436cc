/*
 * Wraps an Android Drawable as a DrawableSurface, taking its dimensions from ConfigTable and
 * drawing by delegating to the drawable. It always reports itself as not shareable, and equals
 * compares only the wrapped drawable.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableImage implements DrawableSurface {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override // com.evrimex.colors.oppo.engine.DrawableSurface
    public final int getWidth() {
        return ConfigTable.getWidth(this.drawable);
    }

    @Override // com.evrimex.colors.oppo.engine.DrawableSurface
    public final int getHeight() {
        return ConfigTable.getHeight(this.drawable);
    }

    @Override // com.evrimex.colors.oppo.engine.DrawableSurface
    public final long getSize() {
        // Estimates the byte size at 4 bytes per pixel, computed in long so large images do not
        // overflow int, and clamps a negative product to 0; for example, 100x50 gives 20000.
        return Math.max(0L, ConfigTable.getWidth(this.drawable) * 4L * ConfigTable.getHeight(this.drawable));
    }

    @Override // com.evrimex.colors.oppo.engine.DrawableSurface
    public final boolean isShareable() {
        return false;
    }

    @Override // com.evrimex.colors.oppo.engine.DrawableSurface
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DrawableImage) {
            DrawableImage drawableImage = (DrawableImage) other;
            if (Intrinsics.areEqual(this.drawable, drawableImage.drawable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the drawable's hash with the constant false flag; since equals looks only at the
        // drawable, equal wrappers still get equal hashes.
        int hash = this.drawable.hashCode() * 31;
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
