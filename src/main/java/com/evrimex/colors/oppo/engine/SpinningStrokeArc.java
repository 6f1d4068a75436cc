/*
 * Works as the draw callback of a circular progress indicator, called with a DrawScope. It reads
 * the current progress, start offset and rotation from their holders, rotates the canvas about the
 * centre, and draws the remaining track and then the progress arc in the given color. Gaps between
 * the two arcs are sized from a dp gap converted to degrees of the circle. The canvas is saved
 * before drawing and restored in a finally block, so the rotation does not carry over to later
 * drawing.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinningStrokeArc implements Function1 {
    public final ValueHolder4 progress;
    public final boolean adaptive;
    public final float gapSize;
    public final float extraLength;
    public final ValueHolder4 startOffset;
    public final ValueHolder4 rotation;
    public final Stroke stroke;
    public final long color;

    public SpinningStrokeArc(AnimatedFloat progress, int adaptive, float gapSize, float extraLength,
            AnimatedFloat startOffset, AnimatedFloat rotation, Stroke stroke, long color) {
        this.progress = progress;
        // Any nonzero int turns adaptive mode on.
        this.adaptive = adaptive != 0;
        this.gapSize = gapSize;
        this.extraLength = extraLength;
        this.startOffset = startOffset;
        this.rotation = rotation;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o) {
        Stroke stroke = this.stroke;
        long color = this.color;
        DrawScope drawScope = (DrawScope) o;
        // Converts the progress fraction to degrees, so 0.25 becomes 90. The gap angle below is
        // the gap divided by the circumference in dp (width times pi), times 360; for example, 4
        // dp on a 40 dp wide circle gives about 11.5 degrees.
        float adjustedPercent = ((Number) progress.getValue()).floatValue() * 360.0f;
        boolean adaptive = this.adaptive;
        float gapSize = this.gapSize;
        // Gap size in dp turned into degrees of the circle; in adaptive mode, areas at least as wide
        // as tall get the extra length added.
        float gapAngle = (adaptive && !(Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L))
                > Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32))) ? gapSize + extraLength
                : gapSize) / (float) (drawScope.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc()
                >> 32))) * Math.PI) * 360.0f;
        float startValue = ((Number) startOffset.getValue()).floatValue();
        // Adds the start offset to the rotation; for example, rotation 90 with offset -90 gives 0.
        float rotationAngle = ((Number) rotation.getValue()).floatValue() + startValue;
        long center = drawScope.getCenter_F1C5BW0();
        DrawingContext drawingState = drawScope.getDrawContext();
        // The current size is kept so that CanvasState.restore can reset it together with the
        // saved canvas.
        long previousSize = drawingState.getSize_NH_jbRc();
        drawingState.getCanvas().save();
        try {
            // The rotation applies to both arcs, so the progress arc drawn from 0 actually starts
            // at rotationAngle.
            drawingState.getTransform().rotate_Uv8p0NA(rotationAngle, center);
            // Remaining track, kept apart from the progress arc by a gap on each side.
            ArcDrawing.drawArc(drawScope, Math.min(adjustedPercent, gapAngle) + adjustedPercent,
                    360.0f - adjustedPercent - Math.min(adjustedPercent, gapAngle) * 2.0f, 0L, stroke);
            // Drawn after the track, sweeping from 0 to the progress angle. For the track above,
            // with 90 degrees of progress and a 10 degree gap, the track starts at 100 and sweeps
            // 360 - 90 - 20 = 250 degrees. Taking the minimum keeps each gap no wider than the
            // progress itself, so at zero progress the track is a full circle.
            ArcDrawing.drawArc(drawScope, 0.0f, adjustedPercent, color, stroke);
        } finally {
            // Runs in finally, so the rotation is undone even if drawing throws.
            CanvasState.restore(drawingState, previousSize);
        }
        return Unit.INSTANCE;
    }
}
