/*
 * Builds a quarter-circle corner of radius f2 times f, adds the arc and its shadows, and leaves
 * the path at the arc's end.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class SemicircleShape extends CornerShapeTreatment {
    @Override
    public final void getCornerPath(ShapePathBuilder path, float f, float f2) {
        float f3 = f2 * f;
        path.arcTo(f3, 180.0f, 90.0f);
        float f4 = f3 * 2.0f;
        ArcSegment arc = new ArcSegment(0.0f, 0.0f, f4, f4);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        ((ArrayList) path.cells).add(arc);
        ArcShadowDrawable arcShadowDrawable = new ArcShadowDrawable(arc);
        path.addConnectingShadow(180.0f);
        ((ArrayList) path.channels).add(arcShadowDrawable);
        path.currentAngle = 270.0f;
        float f6 = (0.0f + f4) * 0.5f;
        float f7 = (f4 - 0.0f) / 2.0f;
        // The arc's bounding box spans 0 to 2r, so its centre and radius are both r, and at 270
        // degrees r = 8 gives a start of about (8, 0).
        path.startX = ((float) Math.cos(Math.toRadians(270.0))) * f7 + f6;
        path.startY = f7 * ((float) Math.sin(Math.toRadians(270.0))) + f6;
    }
}
