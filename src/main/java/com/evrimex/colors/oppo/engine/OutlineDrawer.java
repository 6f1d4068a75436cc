/*
 * Performs one deferred draw of a span's shape into the leading margin of a text line. It asks the
 * span's Shape for an outline at the packed size, taking the layout direction from the sign of the
 * paragraph direction. It then draws by outline kind: generic paths and rounded rectangles with
 * differing corners as translated paths, and uniform rounded rectangles and plain rectangles
 * directly. In each case the shape begins at x and its top edge sits half its height above
 * centerY.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Shape;

public final class OutlineDrawer implements Producer {
    public final IndentMarginSpan span;
    /**
     * Width in the high 32 float bits and height in the low 32, as packed by IndentMarginSpan.
     */
    public final long size;
    /**
     * Paragraph direction from the layout; positive means left-to-right.
     */
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int x;
    public final float centerY;

    public OutlineDrawer(IndentMarginSpan span, long size, int direction, Canvas canvas, Paint paint, int x,
            float centerY) {
        this.span = span;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.x = x;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        IndentMarginSpan span = this.span;
        Shape pathProvider = span.pathProvider;
        int direction = this.direction;
        // Any direction that is zero or negative is treated as right-to-left.
        TextDirection textDirection = direction > 0 ? TextDirection.Ltr : TextDirection.Rtl;
        Density density = span.density;
        ShapeOutline outline = pathProvider.createOutline_Pq9zytI(size, textDirection, density);
        float f = x;
        boolean isGeneric = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float centerY = this.centerY;
        if (isGeneric) {
            // Save and restore keep the translation from affecting later drawing on the shared
            // canvas.
            canvas.save();
            Outline.Generic generic = (Outline.Generic) outline;
            BoundsRect bounds = generic.getBounds();
            // Center the outline vertically around the line's middle.
            canvas.translate(f, centerY - (bounds.bottom - bounds.top) / 2.0F);
            DrawablePath path = generic.getPath();
            // Only an Android-backed path can be drawn onto an android.graphics.Canvas; any other
            // path type throws.
            if (!(path instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            canvas.drawPath(((AndroidPath) path).getInternalPath(), paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            Outline.Rounded rounded = (Outline.Rounded) outline;
            // drawRoundRect takes a single radius pair, so corners with differing radii are drawn
            // as a full path instead.
            if (!LottieCompositionUtils.hasUniformCorners(rounded.getRoundRect())) {
                AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
                path.addRoundRect(rounded.getRoundRect(), WindingDirection.CounterClockwise);
                canvas.save();
                canvas.translate(f, centerY - rounded.getRoundRect().getHeight() / 2.0F);
                canvas.drawPath(path.getInternalPath(), paint);
                canvas.restore();
            } else {
                // Corner radius x is stored in the high 32 bits.
                float radius = Float.intBitsToFloat((int) (rounded.getRoundRect().topLeftCornerRadius >> 32));
                // The right edge is x plus the width times the direction, so with direction -1 the
                // rectangle extends leftward from x.
                canvas.drawRoundRect(f, centerY - rounded.getRoundRect().getHeight() / 2.0F,
                        rounded.getRoundRect().getWidth() * direction + f,
                        rounded.getRoundRect().getHeight() / 2.0F + centerY, radius, radius, paint);
            }
        } else {
            if (!(outline instanceof Outline.Rectangle)) {
                BranchErrors.noWhenBranchMatched();
                return null;
            }
            Outline.Rectangle rectangle = (Outline.Rectangle) outline;
            // The right and bottom edges come from FloatMath helpers applied to the rectangle's
            // edges, the direction, x and centerY.
            BoundsRect rect = rectangle.getRect();
            float top = centerY - (rect.bottom - rect.top) / 2.0F;
            BoundsRect rect1 = rectangle.getRect();
            float right = FloatMath.scaledOffset(rect1.right, rect1.left, direction, f);
            BoundsRect rect2 = rectangle.getRect();
            canvas.drawRect(f, top, right, FloatMath.halfSpanOffset(rect2.bottom, rect2.top, 2.0F, centerY), paint);
        }
        return UnitValue.INSTANCE;
    }
}
