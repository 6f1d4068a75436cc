/*
 * Builds a 24 by 24 vector with one solid-filled path on the first call to getCompare and keeps it
 * in a static field. Later calls return that same EffectSettings without rebuilding it. The path
 * nodes come from a PathBuilder2 that PathShapes.createPath seeds. Absolute and relative segments,
 * arcs and two close calls are then appended in a fixed order, and the finished node list is
 * handed to the ImageVectorBuilder.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class CompareIcons {

    public static EffectSettings cached;
    public static EffectSettings cachedAlternate;

    public static final EffectSettings getCompare() {
        if (cached != null) {
            return cached;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.Compare", 24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96
        );

        StringResolver.load();
        ColorModel.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);

        EffectDefaults.Companion.getClass();
        // The builder starts from the point arguments given to createPath. Each later call appends
        // to its node list, so reordering any of them changes the outline that gets drawn.
        PathBuilder2 pathBuilder = PathShapes.createPath(CompanionHolder4.Companion,
                10.0f, 3.0f, 5.0f, 3.0f);

        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.horizontalLineTo(14.0f);
        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineTo(2.0f);

        PathArcs.arcTo(pathBuilder, 12.0f, 1.0f, -2.0f, 2.0f);

        // A new subpath begins here. The close calls that follow finish the outlines, which makes
        // the fill treat each one as a closed region.
        pathBuilder.moveTo(10.0f, 18.0f);
        pathBuilder.relativeMoveTo(5.0f, 18.0f);
        pathBuilder.relativeLineTo(5.0f, -6.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.close();

        PathArcs.arcToRelative(pathBuilder, 19.0f, 3.0f, -5.0f, 2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineTo(13.0f);
        pathBuilder.relativeLineTo(-5.0f, -6.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.relativeMoveTo(21.0f, 5.0f);
        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();

        // Adds the whole node list as one filled path. build must come after every addPath,
        // because its result is cached and later calls never rebuild it.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0,
                solidColor, null, 1.0f, 0, 2, 1.0f, 14336);

        EffectSettings result = builder.build();
        cached = result;
        return result;
    }
}
