/*
 * Builds a 24-unit vector icon from one filled path on the first getIcon call and returns the
 * cached result after that. The class also holds a fixed set of SortKey constants, which are built
 * once at class load, and a range-checked long-to-int cast.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import com.google.common.base.Preconditions;

public abstract class IconCache2 {
    /**
     * Stays null until the first successful getIcon call fills it.
     */
    public static EffectSettings cachedIcon;
    public static final SortKey firstPipelineKey;
    public static final SortKey secondPipelineKey;
    public static final SortKey firstPointKey;
    public static final SortKey secondPointKey;
    public static final SortKey thirdPipelineKey;
    public static final SortKey thirdPointKey;
    public static final SortKey fourthPointKey;
    public static final SortKey fourthPipelineKey;
    public static final SortKey solverKey;

    static {
        ByteKeyPipeline pipeline1 = new ByteKeyPipeline((byte) 26);
        firstPipelineKey = new SortKey(100053143, false, pipeline1);
        ByteKeyPipeline pipeline2 = new ByteKeyPipeline((byte) 27);
        secondPipelineKey = new SortKey(1328012160, false, pipeline2);
        ByteKeyPoint point1 = new ByteKeyPoint((byte) 10);
        firstPointKey = new SortKey(-696909415, false, point1);
        ByteKeyPoint point2 = new ByteKeyPoint((byte) 11);
        secondPointKey = new SortKey(1739649819, false, point2);
        ByteKeyPipeline pipeline3 = new ByteKeyPipeline((byte) 28);
        thirdPipelineKey = new SortKey(118037344, false, pipeline3);
        ByteKeyPoint point3 = new ByteKeyPoint((byte) 12);
        thirdPointKey = new SortKey(-1731429707, false, point3);
        ByteKeyPoint point4 = new ByteKeyPoint((byte) 13);
        fourthPointKey = new SortKey(192118212, false, point4);
        ByteKeyPipeline pipeline4 = new ByteKeyPipeline((byte) 29);
        fourthPipelineKey = new SortKey(895658185, false, pipeline4);
        ByteKeySolver solver = new ByteKeySolver((byte) 0);
        solverKey = new SortKey(-705665564, false, solver);
    }

    /**
     * Accepts only values whose upper 32 bits are all zero, 0 through 4294967295. Example:
     * 4294967295 passes and casts to -1. -1L fails, because shifting it right by 32 gives -1, so
     * IllegalArgumentException is thrown with the value in its message.
     */
    public static int checkedCast(long value) {
        Preconditions.checkArgument(value >> 32 == 0, "out of range: %s", value);
        return (int) value;
    }

    public static final EffectSettings getIcon() {
        EffectSettings cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FormatSize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.ensureInitialized();
        ColorValues.Companion.getClass();
        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();
        // The path uses the 24-unit grid. Tracing the moves: start at (9,4); verticalLineBy(3)
        // goes to (9,7), horizontalLineBy(5) to (14,7), verticalLineBy(12) to (14,19),
        // horizontalLineBy(3) to (17,19), then lineTo reaches (17,7).
        PathBuilder2 pathBuilder = new PathBuilder2((byte) 2);
        pathBuilder.moveTo(9.0f, 4.0f);
        pathBuilder.verticalLineBy(3.0f);
        pathBuilder.horizontalLineBy(5.0f);
        pathBuilder.verticalLineBy(12.0f);
        pathBuilder.horizontalLineBy(3.0f);
        pathBuilder.lineTo(17.0f, 7.0f);
        pathBuilder.horizontalLineBy(5.0f);
        BuilderUtils.addLinePair(pathBuilder, 22.0f, 4.0f, 9.0f, 4.0f);
        FormatUtils.addEdgePair(pathBuilder, 3.0f, 12.0f, 3.0f, 7.0f);
        pathBuilder.horizontalLineBy(3.0f);
        pathBuilder.verticalLineBy(-7.0f);
        pathBuilder.horizontalLineBy(3.0f);
        pathBuilder.lineTo(12.0f, 9.0f);
        FormatUtils.addEdgeTriple(pathBuilder, 3.0f, 9.0f, 3.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, new SolidColor(-72057594037927936L, null), null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings icon = builder.build();
        // The cache is written only after build returns, so a build that throws leaves it empty
        // and the next call tries again.
        cachedIcon = icon;
        return icon;
    }
}
