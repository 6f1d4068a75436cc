/*
 * Builds two 24×24 outlined vector icons, each built only on its first request and then returned
 * from a static field on every later call. Each builder method runs the same sequence: check the
 * cache, open an ImageVectorBuilder with the icon name and viewport, make a black solid fill,
 * trace every subpath into one VectorPathBuilder (some segments handed to helper classes), add
 * those path nodes to the builder, build, then store the result. The two ComposableLambdaImpl keys
 * wrap SingletonContent variants 27 and 28 and are created when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AdjustmentIcons {
    public static final ComposableLambdaImpl flashAutoKey = new ComposableLambdaImpl(-594603612, false, new SingletonContent((byte) 27));
    /**
     * Stays null until flashAutoIcon first completes, then holds the icon it built.
     */
    public static EffectSettings flashAutoCache = null;
    public static final ComposableLambdaImpl tuneKey = new ComposableLambdaImpl(-298025637, false, new SingletonContent((byte) 28));
    public static EffectSettings tuneCache = null;

    /**
     * Returns the cached tune icon if one exists; otherwise it traces five bar-shaped subpaths
     * plus a sixth partly drawn by helpers, builds the vector once, and caches it.
     */
    public static final EffectSettings tuneIcon() {
        EffectSettings effectSettings = tuneCache;
        // A cache hit skips all path building, so callers get the same EffectSettings instance
        // each time.
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.defaultFillType();
        Color.Companion.getClass();
        // packed opaque black
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        LineJoinStyle.Companion.getClass();
        // Every subpath below is appended to this single builder, so all of them end up in one
        // path with one fill.
        VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 2);
        // Traces a 6×2 rectangle: (3,17) down to (3,19), right to (9,19), up to (9,17), back to
        // (3,17).
        pathBuilder.moveTo(3.0f, 17.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.lineTo(3.0f, 17.0f);
        pathBuilder.close();
        // Starts a bar at (3,5) going to (3,7) and (13,7); the helper is handed the points (13,5)
        // and (3,5) to finish this subpath.
        pathBuilder.moveTo(3.0f, 5.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        PathShapes.twoLinesAndClose(pathBuilder, 13.0f, 5.0f, 3.0f, 5.0f);
        // Traces a 2×6 block at x 11–13 from y 15 to 21, joined on its right to an 8×2 bar
        // spanning x 13–21 and y 17–19.
        pathBuilder.moveTo(13.0f, 21.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-8.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.close();
        // Traces from (7,9) through (7,11), (3,11), (3,13), (7,13), (7,15) and (9,15); the helper
        // gets (9,9) and (7,9) to finish it.
        pathBuilder.moveTo(7.0f, 9.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(3.0f, 11.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        PathShapes.twoLinesAndClose(pathBuilder, 9.0f, 9.0f, 7.0f, 9.0f);
        // Traces a 10×2 rectangle spanning x 11–21 and y 11–13.
        pathBuilder.moveTo(21.0f, 13.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.lineTo(11.0f, 11.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.close();
        // Starts at (15,9), goes to (17,9) and (17,7); the two helper calls append the remaining
        // segments and close this last subpath.
        pathBuilder.moveTo(15.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineTo(17.0f, 7.0f);
        PathSegments.horizontalAroundLine(pathBuilder, 4.0f, 21.0f, 5.0f, -4.0f);
        PathSegments.lineToAndClose(pathBuilder, 17.0f, 3.0f, -2.0f, 6.0f);
        // Hands the collected path nodes to the builder with the black fill; only after this call
        // does the path become part of the icon.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        // The cache is written only after build() returns, so an exception while building leaves
        // it null and the next call starts over.
        EffectSettings icon = imageVectorBuilder.build();
        tuneCache = icon;
        return icon;
    }

    /**
     * Returns the cached flash-auto icon if present; otherwise it traces three subpaths, builds
     * the vector once, and caches it.
     */
    public static final EffectSettings flashAutoIcon() {
        EffectSettings effectSettings = flashAutoCache;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.FlashAuto", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.defaultFillType();
        Color.Companion.getClass();
        // packed opaque black
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        LineJoinStyle.Companion.getClass();
        VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 2);
        // Traces the left shape: (3,2) down to (3,14), right to (6,14), down to (6,23), diagonally
        // to (13,11), left to (9,11); the helper gets (4,−9) and (3,2) to finish it.
        pathBuilder.moveTo(3.0f, 2.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(9.0f);
        pathBuilder.lineToRelative(7.0f, -12.0f);
        pathBuilder.lineTo(9.0f, 11.0f);
        PathSegments.lineRelativeThenClose(pathBuilder, 4.0f, -9.0f, 3.0f, 2.0f);
        // Traces the right outline from (19,2) through (17,2), (13.8,11), (15.7,11), (16.4,9),
        // (19.6,9), (20.3,11) and (22.2,11); the helper closes it at (19,2) and moves to
        // (16.85,7.65).
        pathBuilder.moveTo(19.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineToRelative(-3.2f, 9.0f);
        pathBuilder.horizontalLineToRelative(1.9f);
        pathBuilder.lineToRelative(0.7f, -2.0f);
        pathBuilder.horizontalLineToRelative(3.2f);
        pathBuilder.lineToRelative(0.7f, 2.0f);
        pathBuilder.horizontalLineToRelative(1.9f);
        CanvasPathHelpers.closeAndMoveTo(pathBuilder, 19.0f, 2.0f, 16.85f, 7.65f);
        // Continues from (16.85,7.65) to (18,4) and (19.15,7.65), then left 2.3 back to the start,
        // forming a small triangle inside the right outline.
        pathBuilder.lineTo(18.0f, 4.0f);
        pathBuilder.lineToRelative(1.15f, 3.65f);
        pathBuilder.horizontalLineToRelative(-2.3f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings icon = imageVectorBuilder.build();
        flashAutoCache = icon;
        return icon;
    }
}
