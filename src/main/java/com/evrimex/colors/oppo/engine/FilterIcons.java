/*
 * Holds fourteen LambdaUnit constants and lazily builds a filled 24-unit vector icon named
 * Filled.FilterFrames, keeping it in a static field so later calls return the same EffectSettings.
 * The icon is one path traced with PathBuilder2: an outer rounded rectangle whose top edge rises
 * to a peak, then an inner outline with a matching smaller peak, and a second subpath. Helper
 * calls append some of the edges from the coordinates they are given. The finished node list is
 * added to an ImageVectorBuilder with a solid fill and built.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class FilterIcons {
    public static final LambdaUnit lambda1 = new LambdaUnit(-1009111383, false, new IndexedLambda((byte)15));
    public static final LambdaUnit lambda2 = new LambdaUnit(-761893294, false, new IndexedLambda((byte)20));
    public static final LambdaUnit lambda3 = new LambdaUnit(1450757981, false, new IndexedComposable((byte)18));
    public static final LambdaUnit lambda4 = new LambdaUnit(2118139871, false, new IndexedComposable((byte)19));
    public static final LambdaUnit lambda5 = new LambdaUnit(-262052444, false, new IndexedLambda((byte)21));
    public static final LambdaUnit lambda6 = new LambdaUnit(-2075845147, false, new IndexedLambda((byte)22));
    public static final LambdaUnit lambda7 = new LambdaUnit(1028898310, false, new IndexedComposable((byte)14));
    public static final LambdaUnit lambda8 = new LambdaUnit(-1862199800, false, new IndexedComposable((byte)15));
    public static final LambdaUnit lambda9 = new LambdaUnit(-9445747, false, new IndexedLambda((byte)16));
    public static final LambdaUnit lambda10 = new LambdaUnit(692488846, false, new IndexedLambda((byte)17));
    public static final LambdaUnit lambda11 = new LambdaUnit(1173308005, false, new IndexedComposable((byte)16));
    public static final LambdaUnit lambda12 = new LambdaUnit(-1717790105, false, new IndexedComposable((byte)17));
    public static final LambdaUnit lambda13 = new LambdaUnit(134963948, false, new IndexedLambda((byte)18));
    public static final LambdaUnit lambda14 = new LambdaUnit(-138037891, false, new IndexedLambda((byte)19));
    /**
     * Null until getFilterFrames first completes; after that it holds the built icon.
     */
    public static EffectSettings cachedFilterFrames;
    public static EffectSettings cachedFilterGrid;

    /**
     * Returns the cached vector when one exists; otherwise it builds the icon, stores it and
     * returns that same instance.
     */
    public static final EffectSettings getFilterFrames() {
        if (FilterIcons.cachedFilterFrames != null) {
            EffectSettings cached = FilterIcons.cachedFilterFrames;

            return cached;
        }else{
            // The path coordinates below all fall between 0 and 22, inside the 24-unit box given
            // here.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FilterFrames", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PlaybackState.batchController();
            // opaque black
            SolidColor color = new SolidColor(-72057594037927936L, null);
            // Outer outline: from (20,4) the relative steps go to (16,4), up to the peak at
            // (12,0), down to (8,4), then round the corners (4,4), (2,6), (2,20), (4,22), (20,22),
            // (22,20), (22,6) and back to (20,4).
            PathBuilder2 path = new PathBuilder2((byte) 2);
            path.moveTo(20.0f, 4.0f);
            path.horizontalLineToRelative(-4.0f);
            path.lineToRelative(-4.0f, -4.0f);
            path.lineToRelative(-4.0f, 4.0f);
            path.lineTo(4.0f, 4.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(14.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(16.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.lineTo(22.0f, 6.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            PathOps.appendSegment(path, 20.0f, 20.0f, 4.0f, 20.0f);
            // Inner edge: from (4,6) right to (8.52,6), up to (12.04,2.5), then down to (15.52,6),
            // a smaller copy of the outer peak.
            path.lineTo(4.0f, 6.0f);
            path.horizontalLineToRelative(4.52f);
            path.lineToRelative(3.52f, -3.5f);
            path.lineTo(15.52f, 6.0f);
            PathSteps.appendSegment(path, 20.0f, 6.0f, 14.0f);
            // Starts a new subpath at (18,8), which the helper continues from the coordinates it
            // is passed.
            path.moveTo(18.0f, 8.0f);
            SharedHelpers.appendPathSegment(path, 6.0f, 8.0f, 10.0f, 12.0f);
            ImageVectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
            EffectSettings vector = builder.build();
            // Stored before returning, so the next call takes the cached branch and skips the path
            // building.
            FilterIcons.cachedFilterFrames = vector;

            return vector;
        }
    }
}
