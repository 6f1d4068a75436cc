/*
 * Builds the filled play-arrow vector icon on first request and keeps it in a static field, so
 * later calls return the same ImageVector.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class PlayArrowIconHolder {
    public static ImageVector cachedIcon;
    public static ImageVector cachedPlayArrow;

    public static final ImageVector getPlayArrow() {
        ImageVector vectorIcon = cachedPlayArrow;
        // The cache is read and written without locking.
        if (vectorIcon != null) {
            return vectorIcon;
        }
        ImageVector.Builder vectorIconBuilder = VectorIconBuilder.create("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.resolve();
        ColorPalette.Companion.getClass();
        // opaque black
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion.getClass();
        ArrayList newList = PathFactory.newList(CompanionHolder4.Companion, 32);
        // Traces a triangle: start at (8,5), move down 14 to (8,19), then right 11 and up 7 to
        // (19,12), then close back to the start.
        newList.add(new PathNode.MoveTo(8.0f, 5.0f));
        newList.add(new PathNode.RelativeVerticalTo(14.0f));
        newList.add(new PathNode.RelativeLineTo(11.0f, -7.0f));
        newList.add(PathNode.Close.INSTANCE);
        VectorIconBuilder.addPath(vectorIconBuilder, newList, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector build = vectorIconBuilder.build();
        // Stored before returning, so the next call takes the early exit above.
        cachedPlayArrow = build;
        return build;
    }
}
