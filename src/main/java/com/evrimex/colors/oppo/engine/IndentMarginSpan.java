/*
 * Draws a shape in a text paragraph's leading margin and reserves margin width for it. The
 * constructor fixes two integer indents from the shape width, offset and a target margin.
 * getLeadingMargin reports how much extra room the text needs. drawLeadingMargin runs on the line
 * where the span begins: it sets up the Paint from the fill or stroke style, brush and alpha,
 * hands the drawing to an OutlineDrawer, then puts back the Paint's colour, shader, alpha and
 * style. The shape size is passed down packed into one long.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Brush;

public final class IndentMarginSpan implements LeadingMarginSpan {
    public final Shape pathProvider;
    public final float width;
    public final float height;
    public final Brush brush;
    public final float alpha;
    /**
     * Either Fill.INSTANCE or a Stroke; any other value reaches BranchErrors.noWhenBranchMatched
     * and nothing is drawn.
     */
    public final StabilityHolder style;
    public final Density density;
    public final int leadingIndent;
    public final int extraIndent;

    public IndentMarginSpan(Shape pathProvider, float width, float height, float offset, Brush brush,
            float alpha, StabilityHolder style, Density density, float margin) {
        this.pathProvider = pathProvider;
        this.width = width;
        this.height = height;
        this.brush = brush;
        this.alpha = alpha;
        this.style = style;
        this.density = density;
        // Distance from the shape's left edge back to the text start, rounded: width 20.4 and
        // offset 3.3 give round(23.7) = 24.
        this.leadingIndent = MathKt.roundToInt(width + offset);
        // Negative when the target margin is smaller than the shape plus offset: width 20, offset
        // 4 and margin 10 give 10 - 24 = -14.
        this.extraIndent = MathKt.roundToInt(margin) - leadingIndent;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline,
            int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (canvas == null) {
            return;
        }
        float centerY = (top + bottom) / 2.0f;
        // The shape starts leadingIndent pixels left of the text origin, clamped at 0 so its left
        // edge is never negative.
        int left = x - this.leadingIndent;
        if (left < 0) {
            left = 0;
        }
        // Draw only once, on the line where this span starts.
        if (((Spanned) text).getSpanStart(this) == start && paint != null) {
            // The style is saved so the fill or stroke setting below does not carry over into the
            // text drawn after this margin.
            Paint.Style previousStyle = paint.getStyle();
            StabilityHolder drawStyle = this.style;
            boolean isFill = Intrinsics.areEqual(drawStyle, Fill.INSTANCE);
            Number previousAlpha = null;
            if (isFill) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                if (!(drawStyle instanceof Stroke)) {
                    BranchErrors.noWhenBranchMatched();
                    return;
                }
                paint.setStyle(Paint.Style.STROKE);
                Stroke stroke = (Stroke) drawStyle;
                paint.setStrokeWidth(stroke.getWidth());
                paint.setStrokeMiter(stroke.getMiter());
                paint.setStrokeCap(ObjectEquality.toPaintCap(stroke.getCap_KaPHkGw()));
                paint.setStrokeJoin(ObjectEquality.toPaintJoin(stroke.getJoin_LxFBmk8()));
                StrokePathEffect pathEffect = stroke.getPathEffect();
                paint.setPathEffect(pathEffect != null ? ((AndroidPathEffect) pathEffect).getNativePathEffect() : null);
            }
            // Width in the high 32 bits, height in the low 32 bits.
            long size = (long) Float.floatToRawIntBits(width) << 32
                    | Float.floatToRawIntBits(height) & 0xffffffffL;
            OutlineDrawer drawer = new OutlineDrawer(this, size, dir, canvas, paint, left, centerY);
            Brush brush = this.brush;
            float alpha = this.alpha;
            if (brush == null) {
                if (!Float.isNaN(alpha)) {
                    previousAlpha = paint.getAlpha();
                    // Alpha in 0..1 maps to 0..255 with rint, which rounds halves to even: 0.5
                    // gives rint(127.5) = 128. A NaN alpha leaves the paint's alpha unchanged.
                    paint.setAlpha((int) (float) Math.rint(alpha * 255.0f));
                }
                drawer.invoke();
                if (previousAlpha != null) {
                    paint.setAlpha(previousAlpha.intValue());
                }
            } else if (brush instanceof SolidColor) {
                // The text colour is kept so it can be restored after the solid brush colour has
                // been drawn.
                int color = paint.getColor();
                paint.setColor(ObjectEquality.toColorInt(((SolidColor) brush).getValue_0d7_KjU()));
                if (!Float.isNaN(alpha)) {
                    previousAlpha = paint.getAlpha();
                    paint.setAlpha((int) (float) Math.rint(alpha * 255.0f));
                }
                drawer.invoke();
                if (previousAlpha != null) {
                    paint.setAlpha(previousAlpha.intValue());
                }
                paint.setColor(color);
            } else if (brush instanceof ShaderBrush) {
                Shader shader = paint.getShader();
                if (!Float.isNaN(alpha)) {
                    previousAlpha = paint.getAlpha();
                    paint.setAlpha((int) (float) Math.rint(alpha * 255.0f));
                }
                // The shader is built for the packed shape size, so a gradient spans the shape
                // rather than the whole line.
                paint.setShader(((ShaderBrush) brush).createShader_uvyYCjk(size));
                drawer.invoke();
                paint.setShader(shader);
                if (previousAlpha != null) {
                    paint.setAlpha(previousAlpha.intValue());
                }
            } else {
                BranchErrors.noWhenBranchMatched();
                return;
            }
            paint.setStyle(previousStyle);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Only a negative extraIndent reserves room: -14 gives a margin of 14, while 0 or any
        // positive value gives 0.
        int i = this.extraIndent;
        if (i >= 0) {
            return 0;
        }
        return Math.abs(i);
    }
}
