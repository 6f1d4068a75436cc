/*
 * Builds two filled 24 by 24 vector icons on demand and caches each in a static field, so later
 * calls return the same EffectSettings. Each method creates an ImageVectorBuilder and traces its
 * outline with PathBuilder2 commands, some through the PathShapes and PathSegments helpers. It
 * then adds the collected nodes as one path painted with a SolidColor, builds the result and
 * stores it. The two icons share nothing except the helper classes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class VectorIcons3 {

    /**
     * Null until cleaningServices() first runs; afterwards it holds the built icon.
     */
    public static EffectSettings _cleaningServices;
    /**
     * Same lazy cache for photoSizeSelectLarge().
     */
    public static EffectSettings _photoSizeSelectLarge;

    /**
     * Returns the cached icon if present; otherwise it builds and caches the icon, so only the
     * first call pays the path construction cost.
     */
    public static final EffectSettings cleaningServices() {
        EffectSettings effectSettings = _cleaningServices;
        if (effectSettings != null) {
            return effectSettings;
        }
        // Named builder whose size and viewport values are all 24.0f, the space the path
        // coordinates below are drawn in.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CleaningServices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.resolve();
        ColorDefaults.Companion.getClass();
        // Fill brush for the single path added at the end.
        SolidColor solid = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();
        PathBuilder2 pathBuilder = new PathBuilder2((byte) 2);
        // First of two subpaths, ending at the close() below; the second starts at the next
        // moveTo.
        pathBuilder.moveTo(16.0f, 11.0f);
        pathBuilder.horizontalLineTo(-1.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.horizontalLineTo(-2.0f);
        pathBuilder.curveToRelative(9.9f, 1.0f, 9.0f, 1.9f, 9.0f, 3.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.curveTo(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.horizontalLineTo(18.0f);
        pathBuilder.verticalLineTo(-7.0f);
        pathBuilder.curveToRelative(21.0f, 13.24f, 18.76f, 11.0f, 16.0f, 11.0f);
        pathBuilder.close();
        // Second subpath, closed just before the nodes are added.
        pathBuilder.moveTo(19.0f, 21.0f);
        pathBuilder.horizontalLineTo(-2.0f);
        pathBuilder.verticalLineTo(-3.0f);
        pathBuilder.curveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.reflectiveFrameTo(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(-2.0f);
        pathBuilder.verticalLineTo(-3.0f);
        pathBuilder.curveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.reflectiveFrameTo(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.verticalLineToRelative(9.0f);
        pathBuilder.verticalLineTo(-3.0f);
        pathBuilder.curveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.reflectiveFrameTo(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.verticalLineTo(-5.0f);
        pathBuilder.curveTo(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.curveTo(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
        pathBuilder.horizontalLineToRelative(21.0f);
        pathBuilder.close();
        // Adds every node recorded by pathBuilder, from both subpaths, as one path filled with
        // solid.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solid, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings effectSettingsBuild = builder.build();
        // Cached before returning so the next call takes the early return.
        _cleaningServices = effectSettingsBuild;
        return effectSettingsBuild;
    }

    /**
     * Same cache-or-build pattern as cleaningServices(), with a different outline.
     */
    public static final EffectSettings photoSizeSelectLarge() {
        EffectSettings effectSettings = _photoSizeSelectLarge;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoSizeSelectLarge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.resolve();
        ColorDefaults.Companion.getClass();
        SolidColor solid = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        // PathShapes.startRoundedRect supplies the builder here, so the path begins with nodes
        // added by that helper instead of an empty PathBuilder2.
        PathBuilder2 pathBuilder = PathShapes.startRoundedRect(CompanionHolder4.Companion, 21.0f, 15.0f, 2.0f, 2.0f);
        PathShapes.appendRoundedCorners(pathBuilder, -2.0f, -2.0f, 21.0f, 11.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.horizontalLineTo(-2.0f);
        pathBuilder.verticalLineTo(-2.0f);
        // Closes the first subpath; appendCorner then continues on the same builder.
        pathBuilder.close();
        PathShapes.appendCorner(pathBuilder, 23.0f, 19.0f, -2.0f, 2.0f);
        pathBuilder.curveTo(1.0f, 0.0f, 2.0f, -1.0f, 2.0f, -2.0f);
        pathBuilder.close();
        // Starts another subpath; from here the outline mixes direct commands with PathShapes and
        // PathSegments calls that append to the same builder.
        pathBuilder.moveTo(13.0f, 3.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineTo(2.0f);
        PathShapes.appendEdge(pathBuilder, -2.0f, 13.0f, 3.0f);
        PathShapes.appendCorner(pathBuilder, 21.0f, 7.0f, 2.0f, 2.0f);
        PathShapes.appendEdge(pathBuilder, -2.0f, 21.0f, 7.0f);
        // Starts another subpath, closed four commands later.
        pathBuilder.moveTo(21.0f, 3.0f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.curveTo(0.0f, -1.0f, -1.0f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(1.0f, 7.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineTo(2.0f);
        PathSegments.appendSegment(pathBuilder, 1.0f, 9.0f, 1.0f, 7.0f);
        PathShapes.appendCorner(pathBuilder, 17.0f, 3.0f, 2.0f, 2.0f);
        PathShapes.appendEdge(pathBuilder, -2.0f, 17.0f, 3.0f);
        PathShapes.appendCorner(pathBuilder, 17.0f, 19.0f, 2.0f, 2.0f);
        PathShapes.appendRoundedCorners(pathBuilder, -2.0f, -2.0f, 3.0f, 3.0f);
        pathBuilder.curveToRelative(2.0f, 3.0f, 1.0f, 4.0f, 1.0f, 5.0f);
        PathShapes.appendEdge(pathBuilder, 2.0f, 3.0f, 3.0f);
        PathShapes.appendCorner(pathBuilder, 9.0f, 3.0f, 2.0f, 2.0f);
        PathSegments.appendSegment(pathBuilder, 9.0f, 5.0f, 9.0f, 3.0f);
        PathShapes.appendCorner(pathBuilder, 5.0f, 3.0f, 2.0f, 2.0f);
        PathSegments.appendSegment(pathBuilder, 5.0f, 5.0f, 5.0f, 3.0f);
        // Starts another subpath that ends in a PathSegments.appendSegment call.
        pathBuilder.moveTo(1.0f, 11.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineTo(12.0f);
        PathSegments.appendSegment(pathBuilder, 15.0f, 11.0f, 1.0f, 11.0f);
        // Last subpath: three lineTo steps and a final appendSegment.
        pathBuilder.moveTo(3.0f, 19.0f);
        pathBuilder.lineTo(2.5f, -3.21f);
        pathBuilder.lineTo(1.79f, 2.15f);
        pathBuilder.lineTo(2.5f, -3.22f);
        PathSegments.appendSegment(pathBuilder, 13.0f, 19.0f, 3.0f, 19.0f);
        // All subpaths go into the icon as one path filled with solid, as in cleaningServices().
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solid, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings effectSettingsBuild = builder.build();
        // Stored so later calls return this same instance.
        _photoSizeSelectLarge = effectSettingsBuild;
        return effectSettingsBuild;
    }
}
