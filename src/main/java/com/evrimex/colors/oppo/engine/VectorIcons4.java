/*
 * Supplies two icon vectors and two composable lambdas as static members. Each getter builds its
 * vector on the first call from a named builder, a path of lines and curves and a solid color. It
 * stores the vector in its static field and returns that cached vector on later calls. The static
 * block creates both composable lambdas once, when the class loads, each wrapping a SwitchLambda
 * made with its own byte.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VectorIcons4 {

    public static final ComposableLambda lambdaContent27;
    /**
     * Cache for getOutlinedTimer10, which stays null until the first call. Because the field is
     * public and not final, a value assigned here from outside is returned as is.
     */
    public static ImageVector outlinedTimer10;
    public static ImageVector filledFileDownload;
    public static final ComposableLambda lambdaContent28;

    static {
        SwitchLambda switchLambda = new SwitchLambda((byte) 27);
        // Passes the integer key, false for the tracked flag and the SwitchLambda as the body. The
        // two lambdas differ only in that key and in the selector byte, 27 or 28.
        lambdaContent27 = ComposableLambdaKt.composableLambdaInstance(2015178024, false, switchLambda);
        SwitchLambda switchLambda2 = new SwitchLambda((byte) 28);
        lambdaContent28 = ComposableLambdaKt.composableLambdaInstance(-1673063919, false, switchLambda2);
    }

    public static final ImageVector getFilledFileDownload() {
        ImageVector imageVector = filledFileDownload;
        // A cached vector skips the build, so every caller after the first gets the same instance.
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.FileDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        IconTheme.ensureLoaded();
        // Packed color value for opaque black
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        PathBuilder pathBuilder = new PathBuilder((byte) 2);
        // The outline is traced in absolute coordinates: from (19, 9) left 4 to (15, 9), up to y
        // 3, across to x 9, down 6 to (9, 9), then out to (5, 9). From there the helper takes over
        // with the offsets 7, 7, 7 and -7.
        pathBuilder.moveTo(19.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineTo(5.0f);
        SharedHelpers.relativeLinesAndClose(pathBuilder, 7.0f, 7.0f, 7.0f, -7.0f);
        // Second subpath: from (5, 18) down 2 to (5, 20), right 14 to (19, 20), up 2 to (19, 18)
        // and back to x 5. This closes a 14 by 2 rectangle spanning x 5 to 19 and y 18 to 20.
        pathBuilder.moveTo(5.0f, 18.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.close();
        // Both subpaths go in as one path, with solidColor passed alongside the collected nodes.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector builtVector = imageVectorBuilder.build();
        // Stored before returning, so the next call takes the early return above.
        filledFileDownload = builtVector;
        return builtVector;
    }

    public static final ImageVector getOutlinedTimer10() {
        ImageVector imageVector = outlinedTimer10;
        // The same lazy cache as the download icon: the build below runs only while the field is
        // null.
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Timer10", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        IconTheme.ensureLoaded();
        // Packed color value for opaque black
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        // The opening subpath comes from a starting helper and two line helpers. Its own first
        // steps are a relative line of (3, -1) and an absolute line to (2.99, 18).
        PathBuilder pathBuilder = Strings.beginPath(IconColors.Companion, -0.01f, 7.72f, -0.01f, 9.4f);
        pathBuilder.lineToRelative(3.0f, -1.0f);
        pathBuilder.lineTo(2.99f, 18.0f);
        SharedHelpers.addLineRun(pathBuilder, 2.0f, 4.99f, 6.0f, -0.25f);
        HashUtils.lineToCloseMoveTo(pathBuilder, -0.01f, 7.72f, 23.77f, 14.37f);
        // From here until the close, every step is a relative curve or line. Changing one offset
        // therefore shifts every later point of this subpath.
        pathBuilder.curveToRelative(-0.14f, -0.28f, -0.35f, -0.53f, -0.63f, -0.74f);
        pathBuilder.curveToRelative(-0.28f, -0.21f, -0.61f, -0.39f, -1.01f, -0.53f);
        pathBuilder.reflectiveCurveToRelative(-0.85f, -0.27f, -1.35f, -0.38f);
        pathBuilder.curveToRelative(-0.35f, -0.07f, -0.64f, -0.15f, -0.87f, -0.23f);
        pathBuilder.curveToRelative(-0.23f, -0.08f, -0.41f, -0.16f, -0.55f, -0.25f);
        pathBuilder.reflectiveCurveToRelative(-0.23f, -0.19f, -0.28f, -0.3f);
        pathBuilder.curveToRelative(-0.05f, -0.11f, -0.08f, -0.24f, -0.08f, -0.39f);
        pathBuilder.curveToRelative(0.0f, -0.14f, 0.03f, -0.28f, 0.09f, -0.41f);
        pathBuilder.reflectiveCurveToRelative(0.15f, -0.25f, 0.27f, -0.34f);
        pathBuilder.curveToRelative(0.12f, -0.1f, 0.27f, -0.18f, 0.45f, -0.24f);
        pathBuilder.reflectiveCurveToRelative(0.4f, -0.09f, 0.64f, -0.09f);
        pathBuilder.curveToRelative(0.25f, 0.0f, 0.47f, 0.04f, 0.66f, 0.11f);
        pathBuilder.reflectiveCurveToRelative(0.35f, 0.17f, 0.48f, 0.29f);
        pathBuilder.reflectiveCurveToRelative(0.22f, 0.26f, 0.29f, 0.42f);
        pathBuilder.curveToRelative(0.06f, 0.16f, 0.1f, 0.32f, 0.1f, 0.49f);
        // A straight horizontal run of 1.95 splits the curve sequence, and a matching run of -1.89
        // appears further down.
        pathBuilder.horizontalLineToRelative(1.95f);
        pathBuilder.curveToRelative(0.0f, -0.39f, -0.08f, -0.75f, -0.24f, -1.09f);
        pathBuilder.reflectiveCurveToRelative(-0.39f, -0.63f, -0.69f, -0.88f);
        pathBuilder.curveToRelative(-0.3f, -0.25f, -0.66f, -0.44f, -1.09f, -0.59f);
        pathBuilder.curveToRelative(-0.43f, -0.15f, -0.92f, -0.22f, -1.46f, -0.22f);
        pathBuilder.curveToRelative(-0.51f, 0.0f, -0.98f, 0.07f, -1.39f, 0.21f);
        pathBuilder.reflectiveCurveToRelative(-0.77f, 0.33f, -1.06f, 0.57f);
        pathBuilder.curveToRelative(-0.29f, 0.24f, -0.51f, 0.52f, -0.67f, 0.84f);
        pathBuilder.curveToRelative(-0.16f, 0.32f, -0.23f, 0.65f, -0.23f, 1.01f);
        pathBuilder.reflectiveCurveToRelative(0.08f, 0.69f, 0.23f, 0.96f);
        pathBuilder.curveToRelative(0.15f, 0.28f, 0.36f, 0.52f, 0.64f, 0.73f);
        pathBuilder.curveToRelative(0.27f, 0.21f, 0.6f, 0.38f, 0.98f, 0.53f);
        pathBuilder.curveToRelative(0.38f, 0.14f, 0.81f, 0.26f, 1.27f, 0.36f);
        pathBuilder.curveToRelative(0.39f, 0.08f, 0.71f, 0.17f, 0.95f, 0.26f);
        pathBuilder.reflectiveCurveToRelative(0.43f, 0.19f, 0.57f, 0.29f);
        pathBuilder.curveToRelative(0.13f, 0.1f, 0.22f, 0.22f, 0.27f, 0.34f);
        pathBuilder.curveToRelative(0.05f, 0.12f, 0.07f, 0.25f, 0.07f, 0.39f);
        pathBuilder.curveToRelative(0.0f, 0.32f, -0.13f, 0.57f, -0.4f, 0.77f);
        pathBuilder.reflectiveCurveToRelative(-0.66f, 0.29f, -1.17f, 0.29f);
        pathBuilder.curveToRelative(-0.22f, 0.0f, -0.43f, -0.02f, -0.64f, -0.08f);
        pathBuilder.curveToRelative(-0.21f, -0.05f, -0.4f, -0.13f, -0.56f, -0.24f);
        pathBuilder.curveToRelative(-0.17f, -0.11f, -0.3f, -0.26f, -0.41f, -0.44f);
        pathBuilder.curveToRelative(-0.11f, -0.18f, -0.17f, -0.41f, -0.18f, -0.67f);
        pathBuilder.horizontalLineToRelative(-1.89f);
        pathBuilder.curveToRelative(0.0f, 0.36f, 0.08f, 0.71f, 0.24f, 1.05f);
        pathBuilder.reflectiveCurveToRelative(0.39f, 0.65f, 0.7f, 0.93f);
        pathBuilder.curveToRelative(0.31f, 0.27f, 0.69f, 0.49f, 1.15f, 0.66f);
        pathBuilder.reflectiveCurveToRelative(0.98f, 0.25f, 1.58f, 0.25f);
        pathBuilder.curveToRelative(0.53f, 0.0f, 1.01f, -0.06f, 1.44f, -0.19f);
        pathBuilder.curveToRelative(0.43f, -0.13f, 0.8f, -0.31f, 1.11f, -0.54f);
        pathBuilder.curveToRelative(0.31f, -0.23f, 0.54f, -0.51f, 0.71f, -0.83f);
        pathBuilder.curveToRelative(0.17f, -0.32f, 0.25f, -0.67f, 0.25f, -1.06f);
        pathBuilder.curveToRelative(-0.02f, -0.4f, -0.09f, -0.74f, -0.24f, -1.02f);
        // Closes the first subpath. Two more closed subpaths follow, each opened with an absolute
        // moveTo.
        pathBuilder.close();
        // The second subpath starts at (13.81, 7.05). Its straight runs of 1.92 and -1.92 give it
        // two vertical sides of equal length between the curved ends.
        pathBuilder.moveTo(13.81f, 7.05f);
        pathBuilder.curveToRelative(-0.34f, -0.4f, -0.75f, -0.7f, -1.23f, -0.88f);
        pathBuilder.curveToRelative(-0.47f, -0.18f, -1.01f, -0.27f, -1.59f, -0.27f);
        pathBuilder.reflectiveCurveToRelative(-1.11f, 0.09f, -1.59f, 0.27f);
        pathBuilder.curveToRelative(-0.48f, 0.18f, -0.89f, 0.47f, -1.23f, 0.88f);
        pathBuilder.curveToRelative(-0.34f, 0.41f, -0.6f, 0.93f, -0.79f, 1.59f);
        pathBuilder.curveToRelative(-0.18f, 0.65f, -0.28f, 1.45f, -0.28f, 2.39f);
        pathBuilder.verticalLineToRelative(1.92f);
        pathBuilder.curveToRelative(0.0f, 0.94f, 0.09f, 1.74f, 0.28f, 2.39f);
        pathBuilder.curveToRelative(0.19f, 0.66f, 0.45f, 1.19f, 0.8f, 1.6f);
        pathBuilder.curveToRelative(0.34f, 0.41f, 0.75f, 0.71f, 1.23f, 0.89f);
        pathBuilder.reflectiveCurveToRelative(1.01f, 0.28f, 1.59f, 0.28f);
        pathBuilder.curveToRelative(0.59f, 0.0f, 1.12f, -0.09f, 1.59f, -0.28f);
        pathBuilder.curveToRelative(0.48f, -0.18f, 0.88f, -0.48f, 1.22f, -0.89f);
        pathBuilder.reflectiveCurveToRelative(0.6f, -0.94f, 0.78f, -1.6f);
        pathBuilder.curveToRelative(0.18f, -0.65f, 0.28f, -1.45f, 0.28f, -2.39f);
        pathBuilder.verticalLineToRelative(-1.92f);
        pathBuilder.curveToRelative(0.0f, -0.94f, -0.09f, -1.74f, -0.28f, -2.39f);
        pathBuilder.curveToRelative(-0.18f, -0.66f, -0.44f, -1.19f, -0.78f, -1.59f);
        pathBuilder.close();
        // The third subpath starts at (12.89, 13.22), and its first curve ends at (12.77, 14.75)
        // after adding -0.12 and 1.53. Its straight sides run -2.5 and 2.51, followed by a -0.01
        // horizontal step before the close.
        pathBuilder.moveTo(12.89f, 13.22f);
        pathBuilder.curveToRelative(0.0f, 0.6f, -0.04f, 1.11f, -0.12f, 1.53f);
        pathBuilder.reflectiveCurveToRelative(-0.2f, 0.76f, -0.36f, 1.02f);
        pathBuilder.curveToRelative(-0.16f, 0.26f, -0.36f, 0.45f, -0.59f, 0.57f);
        pathBuilder.curveToRelative(-0.23f, 0.12f, -0.51f, 0.18f, -0.82f, 0.18f);
        pathBuilder.curveToRelative(-0.3f, 0.0f, -0.58f, -0.06f, -0.82f, -0.18f);
        pathBuilder.reflectiveCurveToRelative(-0.44f, -0.31f, -0.6f, -0.57f);
        pathBuilder.curveToRelative(-0.16f, -0.26f, -0.29f, -0.6f, -0.38f, -1.02f);
        pathBuilder.reflectiveCurveToRelative(-0.13f, -0.93f, -0.13f, -1.53f);
        pathBuilder.verticalLineToRelative(-2.5f);
        pathBuilder.curveToRelative(0.0f, -0.6f, 0.04f, -1.11f, 0.13f, -1.52f);
        pathBuilder.reflectiveCurveToRelative(0.21f, -0.74f, 0.38f, -1.0f);
        pathBuilder.curveToRelative(0.16f, -0.25f, 0.36f, -0.43f, 0.6f, -0.55f);
        pathBuilder.curveToRelative(0.24f, -0.11f, 0.51f, -0.17f, 0.81f, -0.17f);
        pathBuilder.curveToRelative(0.31f, 0.0f, 0.58f, 0.06f, 0.81f, 0.17f);
        pathBuilder.curveToRelative(0.24f, 0.11f, 0.44f, 0.29f, 0.6f, 0.55f);
        pathBuilder.curveToRelative(0.16f, 0.25f, 0.29f, 0.58f, 0.37f, 0.99f);
        pathBuilder.reflectiveCurveToRelative(0.13f, 0.92f, 0.13f, 1.52f);
        pathBuilder.verticalLineToRelative(2.51f);
        pathBuilder.horizontalLineToRelative(-0.01f);
        pathBuilder.close();
        // All three subpaths go in together as one path with solidColor, as in the download icon.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        ImageVector builtVector = imageVectorBuilder.build();
        outlinedTimer10 = builtVector;
        return builtVector;
    }
}
