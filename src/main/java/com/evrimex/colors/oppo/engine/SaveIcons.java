/*
 * Builds the vector named "Filled.Save" on a 24 by 24 grid the first time getSaveIcon runs, caches
 * it in iconCache, and returns the cached value on later calls. The path is assembled from
 * PathBuilder2 calls and the PathFactory, PathSegments and PathOutlines helpers, then passed with
 * a solid color to the builder.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class SaveIcons {

    public static gm1 iconCache;
    
    public static gm1 icon;


    public static final gm1 getSaveIcon() {
        gm1 cached = iconCache;
        if (cached != null) {
            return cached;
        }
        em1 builder = new em1(
                "Filled.Save", 24f, 24f, 24f, 24f, 0L, 0, false, 96
        );
        StringResolver.prepare();
        ColorValues.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        PathBuilder2 pathBuilder = PathFactory.startPath(CompanionHolder4.Companion, 17.0f, 3.0f, 5.0f, 3.0f);
        // Three rounded corners, each a relative curve moving 2 across and 2 down or up, joined by
        // straight sides of 14 units.
        pathBuilder.relativeCurveTo(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.relativeVerticalLineTo(14.0f);
        pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.relativeHorizontalLineTo(14.0f);
        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        PathFactory.appendLines(pathBuilder, 21.0f, 7.0f, -4.0f, -4.0f);
        // Circle of radius 3 centred at (12,16). It starts at the bottom point (12,19) and returns
        // there through four quarter curves via (9,16), (12,13) and (15,16).
        pathBuilder.moveTo(12.0f, 19.0f);
        pathBuilder.relativeCurveTo(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilder.relativeReflectiveCurveTo(1.34f, -3.0f, 3.0f, -3.0f);
        pathBuilder.relativeReflectiveCurveTo(3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilder.relativeReflectiveCurveTo(-1.34f, 3.0f, -3.0f, 3.0f);
        PathSegments.appendMoveAndLine(pathBuilder, 15.0f, 9.0f, 5.0f, 9.0f);
        PathOutlines.appendOutline(pathBuilder, 5.0f, 5.0f, 10.0f, 4.0f);
        em1.anamorphic(builder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        gm1 vector = builder.anamorphicArray();
        iconCache = vector;
        return vector;
    }


}
