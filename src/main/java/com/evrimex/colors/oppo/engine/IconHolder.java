/*
 * Builds a 24 by 24 rounded check-mark vector icon on first request and caches it in a static
 * field. Later calls return the cached value without rebuilding it. The two cached text fields are
 * not touched here.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class IconHolder {
    public static EffectSettings description;
    public static volatile String cachedText;
    public static volatile String cachedTextSecondary;

    public static final EffectSettings getCheck() {
        EffectSettings description = IconHolder.description;
        if (description != null) return description;

        float viewportSize = 24.0f;
        // The icon is named "Rounded.Check", and its width, height and viewport are all 24.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Check", viewportSize, viewportSize, viewportSize, viewportSize, 0L, 0, false, 96);
        IconTheme.prepareDefaults();
        // Opaque black
        SolidColor fill = new SolidColor(-72057594037927936L, null);

        // The relative curves round each corner of the mark, and the absolute lineTo calls draw
        // its long stroke and return to the start point 9, 16.17 before close.
        PathBuilder2 pathDataBuilder = EngineHelpers.startPath(EffectDefaults.Companion, 9.0f, 16.17f, 5.53f, 12.7f);
        pathDataBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathDataBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathDataBuilder.lineToRelative(4.18f, 4.18f);
        pathDataBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathDataBuilder.lineTo(20.29f, 7.71f);
        pathDataBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathDataBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathDataBuilder.lineTo(9.0f, 16.17f);
        pathDataBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathDataBuilder.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);

        // The built icon is stored before it is returned, so later calls take the early return.
        EffectSettings icon = imageVectorBuilder.build();
        IconHolder.description = icon;
        return icon;
    }
}
