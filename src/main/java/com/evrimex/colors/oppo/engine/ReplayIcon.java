/*
 * Builds a 24×24 filled "Replay" vector icon on its first request and keeps it in a static field
 * for later calls. The icon is one closed path filled with a solid colour and added to an
 * ImageVectorBuilder, which then produces the result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class ReplayIcon {
    public static EffectSettings icon;
    public static EffectSettings cachedIcon;

    public static final EffectSettings getReplayIcon() {
        // A non-null cache short-circuits the whole build, so the path below runs only until the
        // first build has been stored.
        EffectSettings effectSettings = cachedIcon;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.prepare();
        ColorValues.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        // Draws the arrow head from (12,5) up to (12,1), across to (7,6) and back to (12,11), then
        // up to (12,7) where the curved loop starts.
        pathBuilder2.moveTo(12.0f, 5.0f);
        pathBuilder2.verticalLineTo(1.0f);
        pathBuilder2.lineTo(7.0f, 6.0f);
        pathBuilder2.lineToRelative(5.0f, 5.0f);
        pathBuilder2.verticalLineTo(7.0f);
        pathBuilder2.curveTo(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
        pathBuilder2.reflectiveCurveTo(-2.69f, 6.0f, -6.0f, 6.0f);
        pathBuilder2.reflectiveCurveTo(-6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilder2.horizontalLineTo(4.0f);
        pathBuilder2.curveTo(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        pathBuilder2.reflectiveCurveTo(8.0f, -3.58f, 8.0f, -8.0f);
        pathBuilder2.reflectiveCurveTo(-3.58f, -8.0f, -8.0f, -8.0f);
        pathBuilder2.close();
        // Adds the accumulated path nodes with the solid fill; build then turns the builder into
        // the icon that is cached.
        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings effectSettingsBuild = imageVectorBuilder.build();
        cachedIcon = effectSettingsBuild;
        return effectSettingsBuild;
    }
}
