/*
 * Holds shared UI constants: three ComposeLambda singletons built once in the static initializer,
 * a vector icon built lazily and then cached, and a helper that draws random long seeds. forest()
 * builds the icon on its first call and stores it in cachedForest, so later calls return the same
 * instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;

public abstract class ThemePresets {

    /**
     * Null until the first forest() call fills it.
     */
    public static EffectSettings cachedForest;
    public static final ComposeLambda primaryUnit;
    public static final ComposeLambda secondaryUnit;
    public static final ComposeLambda pipelineUnit;

    static {
        PrimaryUnitBody primaryBody = new PrimaryUnitBody((byte) 29);
        primaryUnit = new ComposeLambda(-507183729, false, primaryBody);
        SecondaryUnitBody secondaryBody = new SecondaryUnitBody((byte) 0);
        secondaryUnit = new ComposeLambda(-96573363, false, secondaryBody);
        ComposeLambda recipeFactory = new ComposeLambda(-2056864723, false, new PipelineUnitBody((byte) 1));

        pipelineUnit = recipeFactory;

    }

    public static EffectSettings forest() {
        EffectSettings cached = cachedForest;
        if (cached != null) {
            return cached;
        } else {
            float size = 24.0F;
            // The 24 by 24 viewport encloses every path coordinate used below, which fall between
            // 3 and 20.
            ImageVectorBuilder builder = new ImageVectorBuilder("ambient_forest", size, size, size, size, 0L, 0, false, 224);
            // Opaque black stroke.
            SolidColor black = new SolidColor(-4294967296L, null);
            VectorDefaults.defaultFillType();
            PathBuilder path = new PathBuilder((byte) 2);
            // Two similar shapes follow, each a zig-zag outline and then a vertical stem: the
            // first stem at x 8 from y 16 to 20, the second at x 16 from y 17 to 20.
            path.moveTo(8.0F, 3.0F);
            path.lineTo(3.0F, 11.0F);
            path.lineTo(6.0F, 11.0F);
            path.lineTo(4.0F, 16.0F);
            path.lineTo(12.0F, 16.0F);
            PathSegments.line(path, 10.0F, 11.0F, 13.0F, 11.0F);
            path.moveTo(8.0F, 16.0F);
            path.lineTo(8.0F, 20.0F);
            path.moveTo(16.0F, 7.0F);
            path.lineTo(12.0F, 13.0F);
            path.lineTo(14.0F, 13.0F);
            path.lineTo(13.0F, 17.0F);
            path.lineTo(19.0F, 17.0F);
            PathSegments.line(path, 18.0F, 13.0F, 20.0F, 13.0F);
            path.moveTo(16.0F, 17.0F);
            path.lineTo(16.0F, 20.0F);
            // Adds all the collected path nodes to the builder, painted with the black brush.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, null, black, 1.5F, 1, 1, 4.0F, 14336);
            return cachedForest = builder.build();
        }
    }

    
    public static long nextSeed() {
        // Every call draws from the one shared RandomBase instance.
        return RandomBase.instance.nextLong();
    }
}
