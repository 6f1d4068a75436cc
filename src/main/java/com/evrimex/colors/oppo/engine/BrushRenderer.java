/*
 * Draws a list of brush strokes onto a mutable ARGB_8888 copy of a bitmap and returns that copy,
 * so the input bitmap is never changed. An empty list returns the input instance itself. Each
 * line's points are scaled from the editor canvas to bitmap pixels and joined into one Path, and
 * stroke widths and blur radii get the same factor. Neon lines are drawn twice, first a wide faint
 * blurred glow and then the solid core. Other lines take one rounded-corner pass that clears
 * pixels when the line is an eraser. toCap maps the model's cap style to a Paint cap for every
 * pass.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;
import java.util.List;

import renrevik.ui.image.editor.core.model.BrushCapStyle;
import renrevik.ui.image.editor.core.model.BrushLine;
import kotlin.collections.CollectionsKt;

public final class BrushRenderer {
    public static Bitmap renderLines(Bitmap inputBitmap, List<BrushLine> lines, long canvasSize) {
        // getClass on each argument throws a NullPointerException at once for a null bitmap or
        // list.
        inputBitmap.getClass();
        lines.getClass();
        if (lines.isEmpty()) {
            return inputBitmap;
        }
        Bitmap resultBitmap = inputBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBitmap);
        // Ratio of the bitmap width to the width packed in the high 32 bits of canvasSize
        float scale = (float) resultBitmap.getWidth() / ((int) (canvasSize >> 32));
        // One Path is reused for every line and reset at the top of each pass, so strokes never
        // share segments.
        Path path = new Path();

        long packedPoint;
        for (BrushLine line : lines) {
            path.reset();

            List<Offset> points = line.getPoints();
            List<Offset> pointsInRenderSpace = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            for (Offset point : points) {
                // Each packed point goes through Offset.times with the same scale, so points share
                // the bitmap coordinate space with the scaled widths below.
                packedPoint = Offset.times(scale, point.packedValue);
                pointsInRenderSpace.add(new Offset(packedPoint));
            }

            if (!pointsInRenderSpace.isEmpty()) {
                Offset firstPoint = (Offset) CollectionsKt.first(pointsInRenderSpace);
                packedPoint = firstPoint.packedValue;
                // A packed Offset holds the x float's bits in the high 32 bits and the y float's
                // bits in the low 32 bits.
                float originX = Float.intBitsToFloat((int) (packedPoint >> 32));
                float originY = Float.intBitsToFloat((int) (packedPoint & 4294967295L));
                path.moveTo(originX, originY);

                // The loop visits the first point again, so the path opens with a zero-length
                // segment and a one-point line still yields a segment.
                for (Offset point : pointsInRenderSpace) {
                    packedPoint = point.packedValue;
                    originX = Float.intBitsToFloat((int) (packedPoint >> 32));
                    originY = Float.intBitsToFloat((int) (packedPoint & 4294967295L));
                    path.lineTo(originX, originY);
                }
            }

            // Example: width 10 and feather 3 at scale 2 become 20 and 6 pixels.
            float strokeWidth = line.getStrokeWidth() * scale;
            float feather = line.getFeather() * scale;

            if (line.isNeon()) {
                long color = line.getColor_0d7_KjU();
                // Color channels arrive as floats in 0..1 and are truncated to 0..255, so an alpha
                // of 0.5 becomes 127.
                int colorValue = Color.argb((int) (line.getAlpha() * 255.0F),
                        (int) (ColorComponents.red(color) * 255.0F),
                        (int) (ColorComponents.green(color) * 255.0F),
                        (int) (ColorComponents.blue(color) * 255.0F));

                Paint glowPaint = new Paint();
                glowPaint.setAntiAlias(true);
                glowPaint.setStyle(Paint.Style.STROKE);
                glowPaint.setStrokeJoin(Paint.Join.ROUND);
                glowPaint.setStrokeCap(toCap(line.getCapStyle()));
                // The glow is 2.5 times the stroke width, and its alpha tops out at 100 instead of
                // 255: alpha 1.0 gives 100 and alpha 0.5 gives 50.
                glowPaint.setStrokeWidth(2.5F * strokeWidth);
                glowPaint.setColor(colorValue);
                glowPaint.setAlpha((int) (line.getAlpha() * 100.0F));
                // The glow blur is 1.5 times the width but never below 8 scaled units. Width 4 at
                // scale 1 gives 6, which is raised to 8.
                float glowRadius = 1.5F * strokeWidth;
                float minGlowRadius = 8.0F * scale;
                glowPaint.setMaskFilter(new BlurMaskFilter(glowRadius < minGlowRadius ? minGlowRadius : glowRadius,
                        BlurMaskFilter.Blur.NORMAL));
                // The glow is drawn first so the core pass below paints over its center.
                canvas.drawPath(path, glowPaint);

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(toCap(line.getCapStyle()));
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(colorValue);
                paint.setAlpha((int) (line.getAlpha() * 255.0F));

                // The feather blur is attached only for a positive radius, since BlurMaskFilter
                // rejects a radius of zero or less.
                if (feather > 0.0F) {
                    paint.setMaskFilter(new BlurMaskFilter(feather, BlurMaskFilter.Blur.NORMAL));
                }

                canvas.drawPath(path, paint);
                // continue skips the plain pass, so neon lines never get the corner effect or the
                // eraser mode.
                continue;
            }

            long color = line.getColor_0d7_KjU();
            int lineColor = Color.argb((int) (line.getAlpha() * 255.0F),
                    (int) (ColorComponents.red(color) * 255.0F),
                    (int) (ColorComponents.green(color) * 255.0F),
                    (int) (ColorComponents.blue(color) * 255.0F));

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(toCap(line.getCapStyle()));
            // Polyline joints are rounded with a radius of 90 scaled units, which smooths jagged
            // freehand input.
            paint.setPathEffect(new CornerPathEffect(90.0F * scale));
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(lineColor);

            // CLEAR wipes the covered pixels to transparent whatever the paint color is.
            if (line.isEraser()) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }

            if (feather > 0.0F) {
                paint.setMaskFilter(new BlurMaskFilter(feather, BlurMaskFilter.Blur.NORMAL));
            }

            canvas.drawPath(path, paint);
        }

        return resultBitmap;
    }

    public static Paint.Cap toCap(BrushCapStyle style) {
        // Flat maps to BUTT, which ends the stroke exactly at its endpoint. Any other value throws
        // through abort, so the null return is never reached.
        switch (style) {
            case Round:
                return Paint.Cap.ROUND;
            case Square:
                return Paint.Cap.SQUARE;
            case Flat:
                return Paint.Cap.BUTT;
            default:
                MultiCallback.abort();
                return null;
        }
    }
}
