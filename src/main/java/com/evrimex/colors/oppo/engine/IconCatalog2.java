/*
 * Lazily builds and caches two 24x24 vector icons in static fields: a filled warning shape and an
 * outlined image frame. Each getter returns the cached EffectSettings when its field is non-null.
 * Otherwise it creates an ImageVectorBuilder, records drawing commands into a PathBuilder2, adds
 * the resulting node list as one path filled with a SolidColor, builds it, stores it and returns
 * it. A null field is the only sign that an icon has not been built yet.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public abstract class IconCatalog2 {
    public static EffectSettings filledWarning;
    public static EffectSettings outlinedImage;
    public static final CornerFamily cornerFamily = new CornerFamily((byte) 28);

    public static final EffectSettings getFilledWarning() {
        EffectSettings effectSettings = filledWarning;
        if (effectSettings != null) {
            return effectSettings;
        }
        // A later call returns the stored object and never rebuilds it, so edits to the path
        // commands below only show up when the field is still null.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.initialize();
        Color.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        pathBuilder2.moveTo(1.0f, 21.0f);
        // Starting at (1, 21), a relative horizontal of 22 reaches (23, 21), the right end of the
        // base.
        pathBuilder2.horizontalLineToRelative(22.0f);
        PathNodeHelper.addNodes(pathBuilder2, 12.0f, 2.0f, 1.0f, 21.0f);
        PathNodeSteps.startSegment(pathBuilder2, 13.0f, 18.0f, -2.0f, -2.0f);
        PathNodeSteps.finishSegment(pathBuilder2, 2.0f, 2.0f, 13.0f, 14.0f);
        // The four relative moves (left 2, up 4, right 2, down 4) cancel out, so this subpath is a
        // 2-wide, 4-tall box that closes where it began.
        pathBuilder2.horizontalLineToRelative(-2.0f);
        pathBuilder2.verticalLineToRelative(-4.0f);
        pathBuilder2.horizontalLineToRelative(2.0f);
        pathBuilder2.verticalLineToRelative(4.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings built = imageVectorBuilder.build();
        filledWarning = built;
        return built;
    }

    public static final EffectSettings getOutlinedImage() {
        EffectSettings effectSettings = outlinedImage;
        if (effectSettings != null) {
            return effectSettings;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.initialize();
        Color.Companion.getClass();
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        CompanionHolder4.Companion.getClass();
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        // Traces the inner 14x14 square clockwise: (19,5) down to (19,19), across to (5,19), up to
        // (5,5), then right 14 back to (19,5).
        pathBuilder2.moveTo(19.0f, 5.0f);
        pathBuilder2.verticalLineToRelative(14.0f);
        pathBuilder2.lineTo(5.0f, 19.0f);
        pathBuilder2.lineTo(5.0f, 5.0f);
        pathBuilder2.horizontalLineToRelative(14.0f);
        // Appended straight onto the node list. It moves the pen up 2 from (19,5) to (19,3)
        // without drawing, to start the outer frame.
        PathNode.RelativeMoveTo pathNode$RelativeMoveTo = new PathNode.RelativeMoveTo(0.0f, -2.0f);
        ArrayList arrayList = pathBuilder2.nodes;
        arrayList.add(pathNode$RelativeMoveTo);
        pathBuilder2.lineTo(5.0f, 3.0f);
        // Each corner curve moves 2 on both axes. For example, from (5,3) it ends at (3,5), so the
        // frame spans 3 to 21 with rounded corners.
        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder2.verticalLineToRelative(14.0f);
        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.horizontalLineToRelative(14.0f);
        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder2.lineTo(21.0f, 5.0f);
        pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        EngineHelpers.addPathNodes(pathBuilder2, 14.14f, 11.86f, -3.0f, 3.87f);
        pathBuilder2.lineTo(9.0f, 13.14f);
        pathBuilder2.lineTo(6.0f, 17.0f);
        // From (6,17), a horizontal of 12 reaches (18,17). The relative line of (-3.86, -5.14)
        // then returns to (14.14, 11.86), the point passed to addPathNodes above, so the landscape
        // outline closes.
        pathBuilder2.horizontalLineToRelative(12.0f);
        pathBuilder2.lineToRelative(-3.86f, -5.14f);
        pathBuilder2.close();
        // arrayList is the builder's own nodes list, so it holds the manually added move as well
        // as every builder command.
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        EffectSettings built = imageVectorBuilder.build();
        outlinedImage = built;
        return built;
    }
}
