/*
 * Lazily builds two icons named Filled.Done and Filled.Share and caches each in a static field, so
 * later calls return the same gm1. Each getter creates an em1 from its name and four size
 * arguments of 24, calls up6.anamorphicBinder(), and fills a single path with opaque black through
 * em1.anamorphic. It then stores the result of builder.anamorphicArray(). The Done path is spelled
 * out as PathNode steps, while the Share path comes from successive calls on a qb0.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public abstract class FilledIcons {
    public static gm1 doneIcon;
    public static gm1 shareIcon;

    public static final gm1 getDone() {
        gm1 imageVector = doneIcon;
        // A cached instance short-circuits the build; the field is assigned only after a full
        // build, so it never holds a partial result.
        if (imageVector != null) {
            return imageVector;
        }
        em1 builder = new em1("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        up6.anamorphicBinder();
        // Opaque black fill
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        ArrayList pathNodes = fourierCell.anamorphicMatrix(lb7.Companion, 32);
        // The outline traces a tick: from (9,16.2) to (4.8,12), then by (-1.4,1.4) to (3.4,13.4),
        // down to (9,19), up to (21,7), by (-1.4,-1.4) to (19.6,5.6), and back to the start.
        pathNodes.add(new PathNode.MoveTo(9.0f, 16.2f));
        pathNodes.add(new PathNode.LineTo(4.8f, 12.0f));
        pathNodes.add(new PathNode.RelativeLineTo(-1.4f, 1.4f));
        pathNodes.add(new PathNode.LineTo(9.0f, 19.0f));
        pathNodes.add(new PathNode.LineTo(21.0f, 7.0f));
        pathNodes.add(new PathNode.RelativeLineTo(-1.4f, -1.4f));
        pathNodes.add(new PathNode.LineTo(9.0f, 16.2f));
        pathNodes.add(PathNode.Close.INSTANCE);
        em1.anamorphic(builder, pathNodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        gm1 build = builder.anamorphicArray();
        doneIcon = build;
        return build;
    }

    public static final gm1 getShare() {
        gm1 imageVector = shareIcon;
        if (imageVector != null) {
            return imageVector;
        }
        em1 builder = new em1("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        up6.anamorphicBinder();
        // Opaque black fill
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        // pathBuilder is seeded from lb7.Companion with 18.0 and 16.08 and then updated by the
        // calls below in order; anamorphicBlock ends the sequence before its anamorphic list is
        // handed to em1.
        qb0 pathBuilder = Strings.anamorphicCollector(lb7.Companion, 18.0f, 16.08f);
        pathBuilder.anamorphicCell(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
        pathBuilder.anamorphicDetector(8.91f, 12.7f);
        pathBuilder.anamorphicCell(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
        pathBuilder.anamorphicFrame(-0.04f, -0.47f, -0.09f, -0.7f);
        pathBuilder.anamorphicEngine(7.05f, -4.11f);
        pathBuilder.anamorphicCell(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
        pathBuilder.anamorphicCell(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder.anamorphicFrame(-1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.anamorphicFrame(-3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilder.anamorphicCell(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
        pathBuilder.anamorphicDetector(8.04f, 9.81f);
        pathBuilder.anamorphicBuffer(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
        pathBuilder.anamorphicCell(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilder.anamorphicFrame(1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.anamorphicCell(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
        pathBuilder.anamorphicEngine(7.12f, 4.16f);
        pathBuilder.anamorphicCell(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
        pathBuilder.anamorphicCell(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
        pathBuilder.anamorphicCell(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
        pathBuilder.anamorphicFrame(-1.31f, -2.92f, -2.92f, -2.92f);
        pathBuilder.anamorphicBlock();
        // Both getters pass identical trailing arguments, so the two icons differ only in name and
        // path.
        em1.anamorphic(builder, pathBuilder.anamorphic, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        gm1 build = builder.anamorphicArray();
        shareIcon = build;
        return build;
    }
}
