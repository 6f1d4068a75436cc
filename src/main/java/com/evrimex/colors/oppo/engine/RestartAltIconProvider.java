/*
 * Lazily builds and caches a filled 24 by 24 restart vector icon made of two paths. The first path
 * uses PathBuilder2 commands to draw the arrowhead at the top and the right-hand arc. The second,
 * written as raw PathNode entries, draws the left-hand arc. Both paths use the same packed solid
 * color, and the accept callback ignores its argument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import androidx.compose.ui.graphics.Color;

public abstract class RestartAltIconProvider implements KernelCallback {
    /**
     * Null until the first restartAlt call; every later call returns this same instance.
     */
    public static EffectSettings cachedIcon;
    // Builds the icon once and caches it for later calls
    public static final EffectSettings restartAlt() {
        EffectSettings icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        // Default size and viewport are both 24 units, so path coordinates map one to one onto the
        // icon.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.ensureDefaults();
        Color.Companion.getClass();
        SolidColor color = new SolidColor(-72057594037927936L, null);
        StrokeCapConstants.Companion.getClass();
        StrokeJoinConstants.Companion.getClass();
        PathBuilder2 pathBuilder2 = new PathBuilder2((byte) 2);
        // The first five commands trace the arrowhead, with its tip at (8,6), before the arc
        // continues from (12,7).
        pathBuilder2.moveTo(12.0f, 5.0f);
        pathBuilder2.verticalLineTo(2.0f);
        pathBuilder2.lineTo(8.0f, 6.0f);
        pathBuilder2.lineToRelative(4.0f, 4.0f);
        pathBuilder2.verticalLineTo(7.0f);
        pathBuilder2.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
        pathBuilder2.curveToRelative(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f);
        pathBuilder2.verticalLineToRelative(2.02f);
        pathBuilder2.curveToRelative(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f);
        pathBuilder2.curveTo(20.0f, 8.58f, 16.42f, 5.0f, 12.0f, 5.0f);
        pathBuilder2.close();
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
        color = ColorFactory.solidColor(-72057594037927936L, null);
        // Initial capacity 32 leaves room for the eight nodes added below.
        ArrayList node = new ArrayList<>(32);
        node.add(new PathNode.MoveTo(6.0f, 13.0f));
        node.add(new PathNode.RelativeCurveTo(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f));
        node.add(new PathNode.LineTo(6.34f, 7.34f));
        node.add(new PathNode.CurveTo(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f));
        node.add(new PathNode.RelativeCurveTo(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f));
        node.add(new PathNode.RelativeVerticalTo(-2.02f));
        // Ends back at (6,13), the starting point, and Close then seals the arc.
        node.add(new PathNode.CurveTo(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f));
        node.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, node, 0, color, null, 1.0f, 0, 2, 1.0f, 14336);
        icon = builder.build();
        RestartAltIconProvider.cachedIcon = icon;
        return icon;
    }

    @Override
    public void accept(Object value) {}
}
