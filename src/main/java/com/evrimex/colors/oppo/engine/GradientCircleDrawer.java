/*
 * A draw callback for a DrawScope that paints a slider-like control, and only when a bitmap is
 * present. It first draws the bitmap at the origin. It then strokes a track through CanvasHelper
 * with a linear gradient whose colors come from colorsFunction applied to input. Last, it draws a
 * circle at a position that fractionFunction gives along that track. The reversed flag turns the
 * layout from a horizontal line along the middle row into a vertical line along the centre column.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Canvas;
import android.graphics.LinearGradient;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;
import kotlin.ranges.RangesKt;

public final class GradientCircleDrawer implements UnaryFunction {
    public final PixelSurface bitmap;
    public final AndroidPaint paint;
    public final UnaryFunction colorsFunction;
    public final ValueInput input;
    /**
     * True places the gradient and circle on the centre column, running bottom to top; false
     * places them on the middle row, running left to right.
     */
    public final boolean reversed;
    public final float scale;
    public final float offset;
    public final UnaryFunction fractionFunction;
    public final float radius;
    public final ComposePaint circlePaint;

    public GradientCircleDrawer(AndroidImageBitmap bitmap, AndroidPaint paint,
                                UnaryFunction colorsFunction, ValueInput input,
                                boolean reversed, float scale, float offset,
                                UnaryFunction fractionFunction, float radius,
                                ComposePaint circlePaint) {
        this.bitmap = bitmap;
        this.paint = paint;
        this.colorsFunction = colorsFunction;
        this.input = input;
        this.reversed = reversed;
        this.scale = scale;
        this.offset = offset;
        this.fractionFunction = fractionFunction;
        this.radius = radius;
        this.circlePaint = circlePaint;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        drawScope.getClass();
        Canvas canvas = drawScope.getDrawContext().getCanvas();

        PixelSurface pixelSurface = this.bitmap;
        if (pixelSurface != null) {
            int width = pixelSurface.getWidth();
            int height = pixelSurface.getHeight();
            // Packs width into the high 32 bits and height into the low 32 bits as raw ints. For
            // example, 200 x 40 gives 0x000000C8_00000028.
            long size = ((long) width << 32) | ((long) height & 0xFFFFFFFFL);

            long zero = 0L;
            canvas.getClass();
            // The bitmap is drawn first, so the track and circle paint over it.
            canvas.drawImage_d_4ec7I(pixelSurface, zero, CanvasHelper.imagePaint);

            UnaryFunction colorsFunction = this.colorsFunction;
            ValueInput input = this.input;
            java.util.List colors = (java.util.List) colorsFunction.invoke(input);

            // Offsets are packed as (x float bits << 32) | y float bits
            boolean reversed = this.reversed;
            long start;
            // Horizontal example with width 200 and height 40: the gradient runs from (0, 20) to
            // (200, 20). Reversed, it runs from (100, 40) at the bottom to (100, 0) at the top.
            if (reversed) {
                float high = width * 0.5f;
                long highBits = (long) Float.floatToRawIntBits(high) << 32;
                start = highBits | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
            } else {
                float high = 0.0f;
                long highBits = (long) Float.floatToRawIntBits(high) << 32;
                float low = height * 0.5f;
                start = highBits | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
            }

            long end;
            if (reversed) {
                float high = width * 0.5f;
                long highBits = (long) Float.floatToRawIntBits(high) << 32;
                float low = 0.0f;
                end = highBits | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
            } else {
                float high = width;
                long highBits = (long) Float.floatToRawIntBits(high) << 32;
                float low = height * 0.5f;
                end = highBits | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
            }

            LinearGradient shader = GradientFactory.createLinearGradient(
                    colors,
                    null,
                    start,
                    end,
                    0
            );

            AndroidPaint paint = this.paint;
            paint.setShader(shader);
            CanvasHelper.drawTrack(canvas, size, this.scale, paint);

            UnaryFunction fractionFunction = this.fractionFunction;
            Object fractionResult = fractionFunction.invoke(input);
            float fraction = ((Number) fractionResult).floatValue();
            // The fraction is clamped to [0, 1]. Reversed flips it so that 0 lands at the bottom
            // edge; for example, 0.25 becomes 0.75.
            float clamped = RangesKt.coerceIn(fraction, 0.0f, 1.0f);

            float adjusted = reversed ? 1.0f - clamped : clamped;
            float offset = this.offset;
            float travel = com.github.skydoves.colorpicker.compose.anamorphicCollector.anamorphicBinder(offset, size,
                    reversed);
            // Example: offset 10, travel 180 and fraction 0.5 give a position of 100.
            float positionX = adjusted * travel + offset;
            float radius = this.radius;

            ComposePaint circlePaint = this.circlePaint;
            long center;
            // Reversed uses the position as y on the centre column; otherwise it is x on the
            // middle row.
            if (reversed) {
                float high = width * 0.5f;
                long highBits = (long) Float.floatToRawIntBits(high) << 32;
                float posX = positionX;
                long low = Float.floatToRawIntBits(posX) & 0xFFFFFFFFL;
                center = highBits | low;
            } else {
                float high = positionX;
                long highBits = (long) Float.floatToRawIntBits(high) << 32;
                float low = height * 0.5f;
                center = highBits | (Float.floatToRawIntBits(low) & 0xFFFFFFFFL);
            }

            canvas.drawCircle_9KIMszo(center, radius, circlePaint);
        }

        // Returns Unit whether or not anything was drawn.
        return UnitValue.INSTANCE;
    }
}
