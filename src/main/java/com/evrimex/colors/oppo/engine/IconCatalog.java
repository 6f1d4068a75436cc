/*
 * Builds two 24-unit vector icons on demand, each as one black-filled path, and caches each in a
 * static field so later calls return the same ImageVector. Each getter returns its cache if set.
 * Otherwise it feeds absolute and relative path commands into a PathBuilder, adds the finished
 * node list to an ImageVectorBuilder with a solid opaque black fill, builds the vector and stores
 * it before returning. DEFAULT_SPEC is created once in the static initializer, and neither getter
 * reads it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconCatalog {
    /**
     * Both caches start null and are written only by their getter after a successful build. A
     * build that throws leaves the cache null, and the next call tries again.
     */
    public static ImageVector fileOpenCache;
    public static ImageVector timerCache;
    public static final ColorSpec DEFAULT_SPEC;

    static {
        // Runs at class initialization, before either getter body can execute.
        ByteRange range = new ByteRange((byte) 29);
        DEFAULT_SPEC = new ColorSpec(-552594890, false, range);
    }

    public static final ImageVector getFileOpen() {
        ImageVector cached = fileOpenCache;
        if (cached != null) {
            return cached;
        }
        // Every coordinate in the path below lies between 0 and 24, matching the four 24.0f sizes
        // given here.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FileOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        IconTheme.ensureLoaded();
        IconTint.Companion.getClass();
        // Packed opaque black colour value
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        IconStyle.Companion.getClass();
        IconColors.Companion.getClass();
        PathBuilder path = new PathBuilder((byte) 2);
        // The first subpath outlines the page. It goes from (14,2) left to x 6, through a rounded
        // corner to (4,4), down 16 to y 20, through a rounded corner to (5.99,22), and right to x
        // 15. It then rises 8 to y 14 and runs right 5 to x 20, leaving the block from x 15 to 20
        // and y 14 to 22 open.
        path.moveTo(14.0f, 2.0f);
        path.horizontalLineTo(6.0f);
        path.curveTo(4.9f, 2.0f, 4.0f, 2.9f, 4.0f, 4.0f);
        path.verticalLineToRelative(16.0f);
        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
        path.horizontalLineTo(15.0f);
        path.verticalLineToRelative(-8.0f);
        path.horizontalLineToRelative(5.0f);
        path.verticalLineTo(8.0f);
        HashUtils.addArc(path, 14.0f, 2.0f, 13.0f, 9.0f);
        // From the point addArc leaves, these lines trace a notch through y 3.5 and (18.5,9), then
        // back along y 9 to x 13 before closing.
        path.verticalLineTo(3.5f);
        path.lineTo(18.5f, 9.0f);
        path.horizontalLineTo(13.0f);
        path.close();
        // The second subpath is an arrow in the open block. It starts at (17,21.66), rises to
        // (17,16), runs right 5.66 to x 22.66 and down 2 to y 18. The relative diagonals then
        // reach (23.37,20.95) and (21.96,22.36), and the path returns through (19,19.41) and
        // (19,21.65) to x 17.
        path.moveTo(17.0f, 21.66f);
        path.verticalLineTo(16.0f);
        path.horizontalLineToRelative(5.66f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(-2.24f);
        path.lineToRelative(2.95f, 2.95f);
        path.lineToRelative(-1.41f, 1.41f);
        path.lineTo(19.0f, 19.41f);
        path.lineToRelative(0.0f, 2.24f);
        path.horizontalLineTo(17.0f);
        path.close();
        // The node list holds both closed subpaths, so this one call draws the page and the arrow
        // with the same black fill.
        ImageVectorBuilder.addPath$default(builder, path.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector imageVector = builder.build();
        // Stored before returning, so every later call takes the early return above.
        fileOpenCache = imageVector;
        return imageVector;
    }

    public static final ImageVector getTimer() {
        ImageVector cached = timerCache;
        if (cached != null) {
            return cached;
        }
        // Same size arguments as in getFileOpen; only the name string differs.
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Timer3", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        IconTheme.ensureLoaded();
        IconTint.Companion.getClass();
        // Packed opaque black colour value
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        IconStyle.Companion.getClass();
        // Each relative command below is offset from the end of the previous segment, so changing
        // one offset shifts all later points of that outline.
        PathBuilder path = Strings.startPath(IconColors.Companion, 11.61f, 12.97f);
        path.curveToRelative(-0.16f, -0.24f, -0.36f, -0.46f, -0.62f, -0.65f);
        path.curveToRelative(-0.25f, -0.19f, -0.56f, -0.35f, -0.93f, -0.48f);
        path.curveToRelative(0.3f, -0.14f, 0.57f, -0.3f, 0.8f, -0.5f);
        path.curveToRelative(0.23f, -0.2f, 0.42f, -0.41f, 0.57f, -0.64f);
        path.curveToRelative(0.15f, -0.23f, 0.27f, -0.46f, 0.34f, -0.71f);
        path.curveToRelative(0.08f, -0.24f, 0.11f, -0.49f, 0.11f, -0.73f);
        path.curveToRelative(0.0f, -0.55f, -0.09f, -1.04f, -0.28f, -1.46f);
        path.curveToRelative(-0.18f, -0.42f, -0.44f, -0.77f, -0.78f, -1.06f);
        path.curveToRelative(-0.33f, -0.28f, -0.73f, -0.5f, -1.2f, -0.64f);
        path.curveToRelative(-0.45f, -0.13f, -0.97f, -0.2f, -1.53f, -0.2f);
        path.curveToRelative(-0.55f, 0.0f, -1.06f, 0.08f, -1.52f, 0.24f);
        path.curveToRelative(-0.47f, 0.17f, -0.87f, 0.4f, -1.2f, 0.69f);
        path.curveToRelative(-0.33f, 0.29f, -0.6f, 0.63f, -0.78f, 1.03f);
        path.curveToRelative(-0.2f, 0.39f, -0.29f, 0.83f, -0.29f, 1.29f);
        path.horizontalLineToRelative(1.98f);
        path.curveToRelative(0.0f, -0.26f, 0.05f, -0.49f, 0.14f, -0.69f);
        path.curveToRelative(0.09f, -0.2f, 0.22f, -0.38f, 0.38f, -0.52f);
        path.curveToRelative(0.17f, -0.14f, 0.36f, -0.25f, 0.58f, -0.33f);
        path.quadToRelative(0.46f, -0.12f, 0.73f, -0.12f);
        path.curveToRelative(0.61f, 0.0f, 1.06f, 0.16f, 1.36f, 0.47f);
        path.curveToRelative(0.3f, 0.31f, 0.44f, 0.75f, 0.44f, 1.32f);
        path.curveToRelative(0.0f, 0.27f, -0.04f, 0.52f, -0.12f, 0.74f);
        path.curveToRelative(-0.08f, 0.22f, -0.21f, 0.41f, -0.38f, 0.57f);
        path.quadToRelative(-0.38f, 0.28f, -0.63f, 0.37f);
        path.quadToRelative(-0.55f, 0.13f, -0.89f, 0.13f);
        // These absolute and relative lines trace a short step: to (6.72,11.09), down 1.57 to
        // (6.72,12.66), then right to (7.9,12.66).
        path.lineTo(6.72f, 11.09f);
        path.verticalLineToRelative(1.57f);
        path.lineTo(7.9f, 12.66f);
        path.curveToRelative(0.34f, 0.0f, 0.64f, 0.04f, 0.91f, 0.11f);
        path.curveToRelative(0.27f, 0.08f, 0.5f, 0.19f, 0.69f, 0.35f);
        path.curveToRelative(0.19f, 0.16f, 0.34f, 0.36f, 0.44f, 0.61f);
        path.curveToRelative(0.1f, 0.24f, 0.16f, 0.54f, 0.16f, 0.87f);
        path.curveToRelative(0.0f, 0.62f, -0.18f, 1.09f, -0.53f, 1.42f);
        path.curveToRelative(-0.35f, 0.33f, -0.84f, 0.49f, -1.45f, 0.49f);
        path.curveToRelative(-0.29f, 0.0f, -0.56f, -0.04f, -0.8f, -0.13f);
        path.curveToRelative(-0.24f, -0.08f, -0.44f, -0.2f, -0.61f, -0.36f);
        path.quadToRelative(-0.3f, -0.34f, -0.39f, -0.56f);
        path.curveToRelative(-0.09f, -0.22f, -0.14f, -0.46f, -0.14f, -0.72f);
        // The absolute jump to (4.19,14.74) starts the lower part of the first outline; close
        // joins its end back to (11.61,12.97).
        path.lineTo(4.19f, 14.74f);
        path.curveToRelative(0.0f, 0.55f, 0.11f, 1.03f, 0.32f, 1.45f);
        path.curveToRelative(0.21f, 0.42f, 0.5f, 0.77f, 0.86f, 1.05f);
        path.quadToRelative(0.77f, 0.49f, 1.24f, 0.63f);
        path.quadToRelative(0.96f, 0.21f, 1.48f, 0.21f);
        path.curveToRelative(0.57f, 0.0f, 1.09f, -0.08f, 1.58f, -0.23f);
        path.quadToRelative(0.91f, -0.38f, 1.26f, -0.68f);
        path.curveToRelative(0.36f, -0.3f, 0.64f, -0.66f, 0.84f, -1.1f);
        path.curveToRelative(0.2f, -0.43f, 0.3f, -0.93f, 0.3f, -1.48f);
        path.curveToRelative(0.0f, -0.29f, -0.04f, -0.58f, -0.11f, -0.86f);
        path.curveToRelative(-0.08f, -0.25f, -0.19f, -0.51f, -0.35f, -0.76f);
        path.close();
        // A second, separate outline starts at (20.87,14.37). Its only straight segments are the
        // horizontal runs of 1.95 and -1.89.
        path.moveTo(20.87f, 14.37f);
        path.curveToRelative(-0.14f, -0.28f, -0.35f, -0.53f, -0.63f, -0.74f);
        path.curveToRelative(-0.28f, -0.21f, -0.61f, -0.39f, -1.01f, -0.53f);
        path.quadToRelative(-0.85f, -0.27f, -1.35f, -0.38f);
        path.curveToRelative(-0.35f, -0.07f, -0.64f, -0.15f, -0.87f, -0.23f);
        path.curveToRelative(-0.23f, -0.08f, -0.41f, -0.16f, -0.55f, -0.25f);
        path.quadToRelative(-0.23f, -0.19f, -0.28f, -0.3f);
        path.curveToRelative(-0.05f, -0.11f, -0.08f, -0.24f, -0.08f, -0.39f);
        path.quadToRelative(0.03f, -0.28f, 0.09f, -0.41f);
        path.quadToRelative(0.15f, -0.25f, 0.27f, -0.34f);
        path.curveToRelative(0.12f, -0.1f, 0.27f, -0.18f, 0.45f, -0.24f);
        path.quadToRelative(0.4f, -0.09f, 0.64f, -0.09f);
        path.curveToRelative(0.25f, 0.0f, 0.47f, 0.04f, 0.66f, 0.11f);
        path.quadToRelative(0.35f, 0.17f, 0.48f, 0.29f);
        path.quadToRelative(0.22f, 0.26f, 0.29f, 0.42f);
        path.curveToRelative(0.06f, 0.16f, 0.1f, 0.32f, 0.1f, 0.49f);
        path.horizontalLineToRelative(1.95f);
        path.curveToRelative(0.0f, -0.39f, -0.08f, -0.75f, -0.24f, -1.09f);
        path.quadToRelative(-0.39f, -0.63f, -0.69f, -0.88f);
        path.curveToRelative(-0.3f, -0.25f, -0.66f, -0.44f, -1.09f, -0.59f);
        path.curveToRelative(-0.43f, -0.15f, -0.92f, -0.22f, -1.46f, -0.22f);
        path.curveToRelative(-0.51f, 0.0f, -0.98f, 0.07f, -1.39f, 0.21f);
        path.quadToRelative(-0.77f, 0.33f, -1.06f, 0.57f);
        path.curveToRelative(-0.29f, 0.24f, -0.51f, 0.52f, -0.67f, 0.84f);
        path.quadToRelative(-0.23f, 0.65f, -0.23f, 1.01f);
        path.quadToRelative(0.08f, 0.68f, 0.23f, 0.96f);
        path.quadToRelative(0.37f, 0.52f, 0.64f, 0.73f);
        path.curveToRelative(0.27f, 0.21f, 0.6f, 0.38f, 0.98f, 0.53f);
        path.curveToRelative(0.38f, 0.14f, 0.81f, 0.26f, 1.27f, 0.36f);
        path.curveToRelative(0.39f, 0.08f, 0.71f, 0.17f, 0.95f, 0.26f);
        path.quadToRelative(0.43f, 0.19f, 0.57f, 0.29f);
        path.curveToRelative(0.13f, 0.1f, 0.22f, 0.22f, 0.27f, 0.34f);
        path.curveToRelative(0.05f, 0.12f, 0.07f, 0.25f, 0.07f, 0.39f);
        path.curveToRelative(0.0f, 0.32f, -0.13f, 0.57f, -0.4f, 0.77f);
        path.quadToRelative(-0.66f, 0.29f, -1.17f, 0.29f);
        path.curveToRelative(-0.22f, 0.0f, -0.43f, -0.02f, -0.64f, -0.08f);
        path.curveToRelative(-0.21f, -0.05f, -0.4f, -0.13f, -0.56f, -0.24f);
        path.curveToRelative(-0.17f, -0.11f, -0.3f, -0.26f, -0.41f, -0.44f);
        path.curveToRelative(-0.11f, -0.18f, -0.17f, -0.41f, -0.18f, -0.67f);
        path.horizontalLineToRelative(-1.89f);
        path.curveToRelative(0.0f, 0.36f, 0.08f, 0.71f, 0.24f, 1.05f);
        path.quadToRelative(0.39f, 0.65f, 0.7f, 0.93f);
        path.curveToRelative(0.31f, 0.27f, 0.69f, 0.49f, 1.15f, 0.66f);
        path.curveToRelative(0.46f, 0.17f, 0.98f, 0.25f, 1.58f, 0.25f);
        path.curveToRelative(0.53f, 0.0f, 1.01f, -0.06f, 1.44f, -0.19f);
        path.curveToRelative(0.43f, -0.13f, 0.8f, -0.31f, 1.11f, -0.54f);
        path.curveToRelative(0.31f, -0.23f, 0.54f, -0.51f, 0.71f, -0.83f);
        path.curveToRelative(0.17f, -0.32f, 0.25f, -0.67f, 0.25f, -1.06f);
        path.curveToRelative(-0.02f, -0.4f, -0.09f, -0.74f, -0.24f, -1.02f);
        path.close();
        // Same addPath arguments as the other icon, so the two icons differ only in their path
        // nodes and name.
        ImageVectorBuilder.addPath$default(builder, path.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector imageVector = builder.build();
        timerCache = imageVector;
        return imageVector;
    }
}
