/*
 * Builds the filled info icon as a 24-unit vector on the first call and stores it in a static
 * field, so later calls return that instance without rebuilding. The single path has two subpaths
 * filled with one solid color: an outer circle, then a shape that starts at (13, 17) and is
 * finished by the PathSteps helpers.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class MaterialIcons {
    public static EffectSettings cachedIcon;
    public static boolean secondaryIcon;
    public static final Object LOCK = new Object();
    public static int unusedIndex;
    public static EffectSettings alternateIcon;

    public static final EffectSettings getInfo() {
        EffectSettings cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        VectorDefaults.fillType();
        CompanionHolder3.Companion.getClass();
        SolidColor fill = new SolidColor(-72057594037927936L, null);
        CompanionHolder2.Companion.getClass();
        PathBuilder2 pathBuilder = Strings.startPath(CompanionHolder4.Companion, 12.0f, 2.0f);
        // This draws a circle of radius 10 around (12, 12): one cubic from the top point (12, 2)
        // to the left (2, 12), then reflected curves to the bottom (12, 22), the right (22, 12)
        // and back to the top.
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        // The second subpath starts at (13, 17) and goes 2 left and 6 up to (11, 11) before the
        // helpers add the remaining segments.
        pathBuilder.moveTo(13.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-6.0f);
        PathSteps.addLinesAndMove(pathBuilder, 2.0f, 6.0f, 13.0f, 9.0f);
        PathSteps.addRelativeLines(pathBuilder, -2.0f, 11.0f, 7.0f, 2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings icon = imageVectorBuilder.build();
        // Once this field is set, the null check at the top short-circuits every later call.
        cachedIcon = icon;
        return icon;
    }
}
