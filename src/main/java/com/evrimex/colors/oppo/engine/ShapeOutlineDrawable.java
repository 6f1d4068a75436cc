/*
 * Drawable that paints nothing and only supplies an android outline shaped by a Compose Shape,
 * resolved at the current bounds with the stored density and layout direction. getOutline asks the
 * Shape for its outline and maps rectangles, rounded rectangles and generic paths onto the
 * matching android.graphics.Outline calls.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline$Generic;
import androidx.compose.ui.graphics.Outline$Rectangle;
import androidx.compose.ui.graphics.Outline$Rounded;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeOutlineDrawable extends Drawable {
    public final Shape pathProvider;
    public final Density density;
    public final LayoutDirection direction;

    public ShapeOutlineDrawable(Shape pathProvider2, Density density2, LayoutDirection directionMode) {
        this.pathProvider = pathProvider2;
        this.density = density2;
        this.direction = directionMode;
    }

    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void getOutline(Outline outline) {
        float width = (float) getBounds().width();
        float height = (float) getBounds().height();
        // Zero or negative bounds leave the outline unchanged.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            outline.setAlpha(0.0f);
            // Size packed as width in the high 32 bits and height in the low 32 bits.
            long widthBits = Float.floatToRawIntBits(width);
            // For 100x50 the bits of 100f sit above those of 50f.
            long size = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
            ShapeOutline shapeOutline = this.pathProvider.createOutline_Pq9zytI(size, this.direction, this.density);
            if (shapeOutline instanceof Outline$Rectangle) {
                outline.setRect(getBounds());
            } else if (shapeOutline instanceof Outline$Rounded) {
                // Uses one radius for every corner: the float in the high 32 bits of the round
                // rect's anamorphicBuffer, applied to the full bounds.
                outline.setRoundRect(getBounds(), Float.intBitsToFloat((int) (((Outline$Rounded) shapeOutline).getRoundRect().anamorphicBuffer >> 32)));
            } else if (shapeOutline instanceof Outline$Generic) {
                // Outline.setPath exists only from API 30; older versions fall back to the bounds
                // rectangle.
                if (Build.VERSION.SDK_INT >= 30) {
                    DrawablePath drawablePath = ((Outline$Generic) shapeOutline).getPath();
                    if (drawablePath instanceof AndroidPath) {
                        outline.setPath(((AndroidPath) drawablePath).getInternalPath());
                    } else {
                        // Only AndroidPath exposes the platform Path that setPath needs.
                        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                    }
                } else {
                    outline.setRect(getBounds());
                }
            } else {
                // Any other outline type goes to BranchErrors.noMatch.
                BranchErrors.noMatch();
            }
        }
    }

    /**
     * Alpha and color filter are ignored, as draw paints nothing.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
