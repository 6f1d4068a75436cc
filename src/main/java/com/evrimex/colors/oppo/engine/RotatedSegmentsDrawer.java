/*
 * Draw callback that paints every ImageSegment in the segments value, each under its own canvas
 * transform. For each segment it saves the canvas, rotates by the segment's rotation around the
 * segment's centre, stretches it horizontally by scaleX, and hands the painting to
 * StateFlowFactory.drawSegment with the shared holder. It then restores the canvas and size, so
 * the next segment starts from the untransformed state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class RotatedSegmentsDrawer extends AbstractArityFunction implements UnaryFunction {
    public final ValueSetter segments;
    public final ParticleHolder holder;

    public RotatedSegmentsDrawer(ValueSetter segments, ParticleHolder holder) {
        super(1);
        this.segments = segments;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // The value is read once per draw; a non-Iterable value throws ClassCastException.
        for (ImageSegment imageSegment : (Iterable<ImageSegment>) this.segments.getValue()) {
            DrawContext drawContext = drawScope.getDrawContext();
            // Captured before any transform, so a size change made while drawing does not carry
            // over to the next segment.
            long size = drawContext.getSize_NH_jbRc();
            drawContext.getCanvas().save();
            DrawTransform transform = drawContext.getTransform();
            float rotation = imageSegment.rotation;
            float y = imageSegment.y;
            float centerX = imageSegment.width / 2.0f + imageSegment.x;
            transform.rotate_Uv8p0NA(rotation, Offsets.of(centerX, imageSegment.height / 2.0f + y));
            // With a y scale of 1 the pivot's y has no effect, and the segment stretches around
            // its vertical centre line.
            transform.scale_0AR0LA0(imageSegment.scaleX, 1.0f, Offsets.of(centerX, y));
            StateFlowFactory.drawSegment(imageSegment.style, drawScope, imageSegment, this.holder);
            drawContext.getCanvas().restore();
            drawContext.setSize_uvyYCjk(size);
        }
        return UnitValue.INSTANCE;
    }
}
