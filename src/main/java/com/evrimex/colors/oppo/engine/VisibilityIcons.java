/*
 * The filled icon is built lazily and cached in a static field. The first getVisibility call
 * traces three closed subpaths in a 24-unit square: an almond shape spanning x 1 to 23, a circle
 * of radius 5, and a circle of radius 3, both circles centered at (12,12). It fills them with one
 * solid color and builds the ImageVector. Later calls return the cached instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class VisibilityIcons {
    public static ImageVector otherVector;
    /**
     * Holds the result of getVisibility; it stays null until the first call builds the vector.
     */
    public static ImageVector visibilityVector;
    public static final NamedKey resolutionAnchorProvider = new NamedKey("ResolutionAnchorProvider", (byte) 3,
            false);

    public static final ImageVector getVisibility() {
        ImageVector imageVector = visibilityVector;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        UiHelpers.defaultFillType();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        // The almond outline runs from (12,4.5) through (1,12), (12,19.5) and (23,12) and back to
        // the start. Each reflective curve mirrors the previous control point.
        PathBuilder pathBuilder = GraphicsHelpers.startPath(IconColors.Companion, 12.0f, 4.5f);
        pathBuilder.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
        pathBuilder.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
        pathBuilder.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
        pathBuilder.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
        pathBuilder.close();
        // The radius-5 circle around (12,12) is drawn as four quarter curves starting at its
        // bottom.
        pathBuilder.moveTo(12.0f, 17.0f);
        pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
        pathBuilder.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
        pathBuilder.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
        pathBuilder.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
        pathBuilder.close();
        // The radius-3 circle around (12,12) starts at its top.
        pathBuilder.moveTo(12.0f, 9.0f);
        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector builtVector = imageVectorBuilder.build();
        // The vector is stored before returning so that the next call skips the build.
        visibilityVector = builtVector;
        return builtVector;
    }
}
