/*
 * Draw-behind callback that draws one arrow in a fixed color and stroke join. The stroke and arrow
 * size come from density units capped by the height. In right-to-left layouts the drawing is
 * mirrored horizontally about the centre.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class RtlMirroredDrawer implements UnaryFunction {
    public final long $color;
    public final int $strokeJoin;

    public RtlMirroredDrawer(long j, int i) {
        this.$color = j;
        this.$strokeJoin = i;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        DrawScope $this$onDrawBehind = (DrawScope) obj;
        int style = DrawShapesKt.arrowStyle;
        // Four density units in pixels, capped at the height. The low 32 bits of the packed size
        // hold the height as float bits; for example, a 3 px tall area gives a 3 px stroke.
        float strokeWidth = Math.min($this$onDrawBehind.toPx_0680j_4(4.0f), Float.intBitsToFloat((int) ($this$onDrawBehind.getSize_NH_jbRc() & 4294967295L)));
        float arrowWidth = $this$onDrawBehind.toPx_0680j_4(6.0f);
        // Half of the height left after the stroke. For example, a 20 px height with an 8 px
        // stroke gives 6.
        float centerY = (Float.intBitsToFloat((int) ($this$onDrawBehind.getSize_NH_jbRc() & 4294967295L)) - strokeWidth) / 2.0f;
        // Takes the smaller of arrowWidth and centerY. For example, an arrowWidth of 12 with a
        // centerY of 6 draws with 6.
        if (centerY > arrowWidth) {
            f = arrowWidth;
        } else {
            f = centerY;
        }
        if ($this$onDrawBehind.getLayoutDirection() == TextDirection.Rtl) {
            long center = $this$onDrawBehind.getCenter_F1C5BW0();
            DrawContext drawContext = $this$onDrawBehind.getDrawContext();
            // The size is captured before the transform so it can be passed to the restore step in
            // the finally block.
            long size = drawContext.getSize_NH_jbRc();
            drawContext.getCanvas().save();
            try {
                // Mirror horizontally around the center for right-to-left layouts
                drawContext.getTransform().scale_0AR0LA0(-1.0f, 1.0f, center);
                DrawShapesKt.drawArrow($this$onDrawBehind, this.$strokeJoin, this.$color, strokeWidth, f);
            } finally {
                // Runs even if drawArrow throws, so the mirroring step is always followed by the
                // restore call.
                DrawContextRestorer.restore(drawContext, size);
            }
        } else {
            DrawShapesKt.drawArrow($this$onDrawBehind, this.$strokeJoin, this.$color, strokeWidth, f);
        }
        return UnitValue.INSTANCE;
    }
}
