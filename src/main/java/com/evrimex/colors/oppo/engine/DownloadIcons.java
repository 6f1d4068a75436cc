/*
 * Builds a 24 by 24 rounded download icon vector on the first call and stores it in the static
 * downloadIcon field, so later calls return that same object.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;

public abstract class DownloadIcons {
    public static EffectSettings downloadIcon;

    public static EffectSettings getDownloadIcon() {
        EffectSettings cached = downloadIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.prepare();
        Color.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();

        // The first subpath is the arrow: a shaft from x 9 to 15 between y 3 and 9, then a head
        // widening to about x 6.7 and 17.3 and meeting at a rounded tip near (12, 15.6).
        PathBuilder2 pb1 = new PathBuilder2((byte) 2);
        pb1.moveTo(16.59f, 9.0f);
        pb1.horizontalLineTo(15.0f);
        pb1.verticalLineTo(4.0f);
        pb1.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pb1.horizontalLineToRelative(-4.0f);
        pb1.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pb1.verticalLineToRelative(5.0f);
        pb1.horizontalLineTo(7.41f);
        pb1.curveToRelative(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f);
        pb1.lineToRelative(4.59f, 4.59f);
        pb1.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pb1.lineToRelative(4.59f, -4.59f);
        pb1.curveToRelative(0.63f, -0.63f, 0.19f, -1.71f, -0.7f, -1.71f);
        pb1.close();
        // The second subpath is a bar from x 5 to 19 and y 18 to 20 with rounded ends; the
        // reflective curve mirrors the previous control point.
        pb1.moveTo(5.0f, 19.0f);
        pb1.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pb1.horizontalLineToRelative(12.0f);
        pb1.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pb1.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pb1.horizontalLineTo(6.0f);
        pb1.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pb1.close();

        // Adds both subpaths as a single filled path painted with the solid color.
        ImageVectorBuilder.addPath(builder, pb1.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        downloadIcon = builder.build();
        return downloadIcon;
    }
}
