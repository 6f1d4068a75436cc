/*
 * Draws a segmentation mask's strokes onto a Compose draw scope: first each finished line held in
 * linesState, then the line still being drawn, built from the mask's current points. Every stroke
 * uses the same composePaint, whose Android paint is reset and set to a round-jointed stroke in
 * the fixed color and alpha, with the stroke's own width and, when feathering is positive, a blur
 * mask filter shared through BlurFilterCache. The in-progress points are rebuilt into the reused
 * path object on each call, so that path is overwritten every time.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Canvas;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.DrawMaskType;
import renrevik.ui.image.colors.professional.components.widgets.BlurFilterCache;

public final class MaskStrokeDrawer implements UnaryFunction {

    public final ColorProcessType.Mask.SegmentationDrawMask segmentationMask;
    public final DrawablePath path;
    public final ValueHolder4 linesState;
    public final ComposePaint composePaint;
    public final float alpha;
    public final long colorValue;

    public MaskStrokeDrawer(
            ColorProcessType.Mask.SegmentationDrawMask segmentationMask,
            DrawablePath path,
            ValueHolder4 linesState,
            ComposePaint composePaint,
            float alpha,
            long colorValue
    ) {
        this.segmentationMask = segmentationMask;
        this.path = path;
        this.linesState = linesState;
        this.composePaint = composePaint;
        this.alpha = alpha;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DrawScope; any other type throws ClassCastException here, and
        // null fails on the next line.
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();

        // linesState must hold a List of DrawMaskType.Line; an empty list skips straight to the
        // current line.
        Iterator lineIterator = ((List) this.linesState.getValue()).iterator();
        while (lineIterator.hasNext()) {
            DrawMaskType.Line line = (DrawMaskType.Line) lineIterator.next();
            
            // Draw a completed line
            Canvas canvas = drawScope.getDrawContext().getCanvas();
            Paint nativePaint = ComposeGraphicsUtils.toAndroidPaint(this.composePaint);
            
            // Resetting first clears settings left on the paint, such as a mask filter, so a line
            // with zero feathering gets no blur from an earlier one.
            nativePaint.reset();
            // Each component is scaled by 255 and truncated, so an alpha of 0.5 gives 127 rather
            // than 128.
            int colorInt = Color.argb(
                    (int) (this.alpha * 255.0f),
                    (int) (ColorComponents.red(this.colorValue) * 255.0f),
                    (int) (ColorComponents.green(this.colorValue) * 255.0f),
                    (int) (ColorComponents.blue(this.colorValue) * 255.0f)
            );
            nativePaint.setColor(colorInt);
            nativePaint.setStrokeWidth(line.getWidth());
            nativePaint.setStyle(Paint.Style.STROKE);
            nativePaint.setStrokeJoin(Paint.Join.ROUND);
            nativePaint.setStrokeCap(Paint.Cap.ROUND);
            
            // Zero or negative feathering leaves the paint without a mask filter, giving a sharp
            // edge.
            if (line.getFeathering() > 0.0f) {
                float feathering = line.getFeathering();
                // Blur filters are cached per feathering radius
                FloatObjectCache blurFilters = BlurFilterCache.filters;
                // On a miss a NORMAL-style blur of that radius is built and stored for the next
                // stroke with the same value.
                BlurMaskFilter filter = (BlurMaskFilter) blurFilters.get(feathering);
                if (filter == null) {
                    filter = new BlurMaskFilter(feathering, BlurMaskFilter.Blur.NORMAL);
                    blurFilters.put(feathering, filter);
                }
                nativePaint.setMaskFilter(filter);
            }
            canvas.drawPath(line.getPath(), this.composePaint);
        }

        ColorProcessType.Mask.SegmentationDrawMask mask = this.segmentationMask;
        List currentPoints = mask.getCurrentLine();
        
        // An empty current line draws nothing further; the finished lines are already on the
        // canvas.
        if (!currentPoints.isEmpty()) {
            // Build a smoothed path through the points; x is in the high 32 bits, y in the low 32 bits
            this.path.reset();
            
            long p0 = ((PackedPoint) PointListUtils.first(currentPoints)).packedValue;
            this.path.moveTo(Float.intBitsToFloat((int)(p0 >> 32)), Float.intBitsToFloat((int)(p0 & 0xFFFFFFFFL)));
            
            // Each segment ends at the midpoint of two neighbouring points, with the earlier point
            // as the curve's control. For points (0,0), (10,0), (20,10): moveTo(0,0), lineTo(5,0),
            // quadraticTo(10,0, 15,5), then lineTo(20,10) reaches the last point, which midpoints
            // alone never touch. A single point leaves only the moveTo.
            if (currentPoints.size() > 1) {
                for (int i = 1; i < currentPoints.size(); i++) {
                    long prev = ((PackedPoint) currentPoints.get(i - 1)).packedValue;
                    long curr = ((PackedPoint) currentPoints.get(i)).packedValue;
                    float px = (Float.intBitsToFloat((int)(prev >> 32)) + Float.intBitsToFloat((int)(curr >> 32))) / 2f;
                    float py = (Float.intBitsToFloat((int)(prev & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(curr & 0xFFFFFFFFL))) / 2f;
                    
                    // The first segment is straight because there is no earlier midpoint to curve
                    // from.
                    if (i == 1) {
                        this.path.lineTo(px, py);
                    } else {
                        float cx = Float.intBitsToFloat((int)(prev >> 32));
                        float cy = Float.intBitsToFloat((int)(prev & 0xFFFFFFFFL));
                        this.path.quadraticTo(cx, cy, px, py);
                    }
                }
                this.path.lineTo(
                        Float.intBitsToFloat((int)(((PackedPoint) PointListUtils.last(currentPoints)).packedValue >> 32)),
                        Float.intBitsToFloat((int)(((PackedPoint) PointListUtils.last(currentPoints)).packedValue & 0xFFFFFFFFL))
                );
            }

            Canvas canvas = drawScope.getDrawContext().getCanvas();
            Paint nativePaint = ComposeGraphicsUtils.toAndroidPaint(this.composePaint);
            
            nativePaint.reset();
            int colorInt = Color.argb(
                    (int) (this.alpha * 255.0f),
                    (int) (ColorComponents.red(this.colorValue) * 255.0f),
                    (int) (ColorComponents.green(this.colorValue) * 255.0f),
                    (int) (ColorComponents.blue(this.colorValue) * 255.0f)
            );
            nativePaint.setColor(colorInt);
            // Width and feathering for the open line come from the mask itself, not from a Line
            // object.
            nativePaint.setStrokeWidth(mask.getCurrentWidth());
            nativePaint.setStyle(Paint.Style.STROKE);
            nativePaint.setStrokeJoin(Paint.Join.ROUND);
            nativePaint.setStrokeCap(Paint.Cap.ROUND);
            
            if (mask.getCurrentFeathering() > 0.0f) {
                float currentFeathering = mask.getCurrentFeathering();
                FloatObjectCache blurFilters = BlurFilterCache.filters;
                BlurMaskFilter filter = (BlurMaskFilter) blurFilters.get(currentFeathering);
                if (filter == null) {
                    filter = new BlurMaskFilter(currentFeathering, BlurMaskFilter.Blur.NORMAL);
                    blurFilters.put(currentFeathering, filter);
                }
                nativePaint.setMaskFilter(filter);
            }
            // Draws the freshly rebuilt path; the same object is reset on the next call.
            canvas.drawPath(this.path, this.composePaint);
        }

        // Returns the unit value; all the work is in the canvas side effects.
        return UnitValue.INSTANCE;
    }
}
