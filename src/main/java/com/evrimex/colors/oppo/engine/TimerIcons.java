/*
 * Builds, on first use, a vector icon named Outlined.Timer3 from two closed path contours filled
 * with one solid color, stores it in a static field and returns that stored vector on later calls.
 * The static block also creates two composable lambdas once, each from a RasterSynthesizer with
 * its own byte kind. The path commands are appended to a single PathBuilder2 in call order, and
 * the builder's node list is handed to TimedReplayFilter, whose buildVector produces the
 * EffectSettings that callers receive.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TimerIcons {
    public static final ComposableLambdaImpl timerLambda;
    public static final ComposableLambdaImpl timerLambdaAlt;
    public static EffectSettings timerIconBackup;
    /**
     * Cache for getTimer; null until a call has finished building the icon.
     */
    public static EffectSettings cachedTimerIcon;

    static {
        RasterSynthesizer synthesizer0 = new RasterSynthesizer((byte) 0);
        // The two lambdas differ only in key and in the byte kind given to RasterSynthesizer.
        timerLambda = new ComposableLambdaImpl(-1162673671, false, synthesizer0);
        RasterSynthesizer synthesizer1 = new RasterSynthesizer((byte) 1);
        timerLambdaAlt = new ComposableLambdaImpl(15958781, false, synthesizer1);
    }

    public static EffectSettings getTimer() {
        // Returns the cached vector when one already exists, skipping the whole path construction
        // below.
        EffectSettings imageVector = TimerIcons.cachedTimerIcon;
        if(imageVector != null) {
            return imageVector;
        }
        // The builder gets the name Outlined.Timer3 and four sizes all set to 24, with the
        // remaining arguments passed as given; the same builder later receives the path and
        // produces the vector.
        TimedReplayFilter timedReplayFilter = new TimedReplayFilter("Outlined.Timer3", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.resolveDefaults();
        ParabolicSynthesizer.Companion synthesizerCompanion = ParabolicSynthesizer.Companion;
        synthesizerCompanion.getClass();
        // One solid paint is used to fill both contours.
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        EffectDefaults.Companion effectDefaultsCompanion = EffectDefaults.Companion;
        effectDefaultsCompanion.getClass();
        // Starts the first contour at (11.61, 12.97); each call below appends a node in order, so
        // reordering or dropping a call changes the outline.
        PathBuilder2 pathBuilder = EngineHelpers.createPath(CompanionHolder4.Companion, 11.61f, 12.97f);
        pathBuilder.curveTo(-0.16f, -0.24f, -0.36f, -0.46f, -0.62f, -0.65f);
        pathBuilder.curveTo(-0.25f, -0.19f, -0.56f, -0.35f, -0.93f, -0.48f);
        pathBuilder.curveTo(0.3f, -0.14f, 0.57f, -0.3f, 0.8f, -0.5f);
        pathBuilder.curveTo(0.23f, -0.2f, 0.42f, -0.41f, 0.57f, -0.64f);
        pathBuilder.curveTo(0.15f, -0.23f, 0.27f, -0.46f, 0.34f, -0.71f);
        pathBuilder.curveTo(0.08f, -0.24f, 0.11f, -0.49f, 0.11f, -0.73f);
        pathBuilder.curveTo(0.0f, -0.55f, -0.09f, -1.04f, -0.28f, -1.46f);
        pathBuilder.curveTo(-0.18f, -0.42f, -0.44f, -0.77f, -0.78f, -1.06f);
        pathBuilder.curveTo(-0.33f, -0.28f, -0.73f, -0.5f, -1.2f, -0.64f);
        pathBuilder.curveTo(-0.45f, -0.13f, -0.97f, -0.2f, -1.53f, -0.2f);
        pathBuilder.curveTo(-0.55f, 0.0f, -1.06f, 0.08f, -1.52f, 0.24f);
        pathBuilder.curveTo(-0.47f, 0.17f, -0.87f, 0.4f, -1.2f, 0.69f);
        pathBuilder.curveTo(-0.33f, 0.29f, -0.6f, 0.63f, -0.78f, 1.03f);
        pathBuilder.curveTo(-0.2f, 0.39f, -0.29f, 0.83f, -0.29f, 1.29f);
        // A straight vertical segment breaks the run of curves before the next group of curves
        // begins.
        pathBuilder.verticalLineTo(1.98f);
        pathBuilder.curveTo(0.0f, -0.26f, 0.05f, -0.49f, 0.14f, -0.69f);
        pathBuilder.curveTo(0.09f, -0.2f, 0.22f, -0.38f, 0.38f, -0.52f);
        pathBuilder.curveTo(0.17f, -0.14f, 0.36f, -0.25f, 0.58f, -0.33f);
        // quadTo takes four values, one control point and one end point, where curveTo takes six.
        pathBuilder.quadTo(0.46f, -0.12f, 0.73f, -0.12f);
        pathBuilder.curveTo(0.61f, 0.0f, 1.06f, 0.16f, 1.36f, 0.47f);
        pathBuilder.curveTo(0.3f, 0.31f, 0.44f, 0.75f, 0.44f, 1.32f);
        pathBuilder.curveTo(0.0f, 0.27f, -0.04f, 0.52f, -0.12f, 0.74f);
        pathBuilder.curveTo(-0.08f, 0.22f, -0.21f, 0.41f, -0.38f, 0.57f);
        pathBuilder.quadTo(-0.38f, 0.28f, -0.63f, 0.37f);
        pathBuilder.quadTo(-0.55f, 0.13f, -0.89f, 0.13f);
        // Three straight segments in a row, a line, a horizontal line and another line, join two
        // curved stretches of the first contour.
        pathBuilder.lineTo(6.72f, 11.09f);
        pathBuilder.horizontalLineTo(1.57f);
        pathBuilder.lineTo(7.9f, 12.66f);
        pathBuilder.curveTo(0.34f, 0.0f, 0.64f, 0.04f, 0.91f, 0.11f);
        pathBuilder.curveTo(0.27f, 0.08f, 0.5f, 0.19f, 0.69f, 0.35f);
        pathBuilder.curveTo(0.19f, 0.16f, 0.34f, 0.36f, 0.44f, 0.61f);
        pathBuilder.curveTo(0.1f, 0.24f, 0.16f, 0.54f, 0.16f, 0.87f);
        pathBuilder.curveTo(0.0f, 0.62f, -0.18f, 1.09f, -0.53f, 1.42f);
        pathBuilder.curveTo(-0.35f, 0.33f, -0.84f, 0.49f, -1.45f, 0.49f);
        pathBuilder.curveTo(-0.29f, 0.0f, -0.56f, -0.04f, -0.8f, -0.13f);
        pathBuilder.curveTo(-0.24f, -0.08f, -0.44f, -0.2f, -0.61f, -0.36f);
        pathBuilder.quadTo(-0.3f, -0.34f, -0.39f, -0.56f);
        pathBuilder.curveTo(-0.09f, -0.22f, -0.14f, -0.46f, -0.14f, -0.72f);
        // Another straight line joins the curve run above to the curves that finish the first
        // contour.
        pathBuilder.lineTo(4.19f, 14.74f);
        pathBuilder.curveTo(0.0f, 0.55f, 0.11f, 1.03f, 0.32f, 1.45f);
        pathBuilder.curveTo(0.21f, 0.42f, 0.5f, 0.77f, 0.86f, 1.05f);
        pathBuilder.quadTo(0.77f, 0.49f, 1.24f, 0.63f);
        pathBuilder.quadTo(0.96f, 0.21f, 1.48f, 0.21f);
        pathBuilder.curveTo(0.57f, 0.0f, 1.09f, -0.08f, 1.58f, -0.23f);
        pathBuilder.quadTo(0.91f, -0.38f, 1.26f, -0.68f);
        pathBuilder.curveTo(0.36f, -0.3f, 0.64f, -0.66f, 0.84f, -1.1f);
        pathBuilder.curveTo(0.2f, -0.43f, 0.3f, -0.93f, 0.3f, -1.48f);
        pathBuilder.curveTo(0.0f, -0.29f, -0.04f, -0.58f, -0.11f, -0.86f);
        pathBuilder.curveTo(-0.08f, -0.25f, -0.19f, -0.51f, -0.35f, -0.76f);
        // Closing the first contour joins its last point back to (11.61, 12.97), so the fill
        // treats it as a closed shape.
        pathBuilder.close();
        // moveTo starts the second contour at (20.87, 14.37) without drawing a segment from where
        // the first one ended.
        pathBuilder.moveTo(20.87f, 14.37f);
        pathBuilder.curveTo(-0.14f, -0.28f, -0.35f, -0.53f, -0.63f, -0.74f);
        pathBuilder.curveTo(-0.28f, -0.21f, -0.61f, -0.39f, -1.01f, -0.53f);
        pathBuilder.quadTo(-0.85f, -0.27f, -1.35f, -0.38f);
        pathBuilder.curveTo(-0.35f, -0.07f, -0.64f, -0.15f, -0.87f, -0.23f);
        pathBuilder.curveTo(-0.23f, -0.08f, -0.41f, -0.16f, -0.55f, -0.25f);
        pathBuilder.quadTo(-0.23f, -0.19f, -0.28f, -0.3f);
        pathBuilder.curveTo(-0.05f, -0.11f, -0.08f, -0.24f, -0.08f, -0.39f);
        pathBuilder.quadTo(0.03f, -0.28f, 0.09f, -0.41f);
        pathBuilder.quadTo(0.15f, -0.25f, 0.27f, -0.34f);
        pathBuilder.curveTo(0.12f, -0.1f, 0.27f, -0.18f, 0.45f, -0.24f);
        pathBuilder.quadTo(0.4f, -0.09f, 0.64f, -0.09f);
        pathBuilder.curveTo(0.25f, 0.0f, 0.47f, 0.04f, 0.66f, 0.11f);
        pathBuilder.quadTo(0.35f, 0.17f, 0.48f, 0.29f);
        pathBuilder.quadTo(0.22f, 0.26f, 0.29f, 0.42f);
        pathBuilder.curveTo(0.06f, 0.16f, 0.1f, 0.32f, 0.1f, 0.49f);
        // A vertical segment splits the second contour's curves into two runs.
        pathBuilder.verticalLineTo(1.95f);
        pathBuilder.curveTo(0.0f, -0.39f, -0.08f, -0.75f, -0.24f, -1.09f);
        pathBuilder.quadTo(-0.39f, -0.63f, -0.69f, -0.88f);
        pathBuilder.curveTo(-0.3f, -0.25f, -0.66f, -0.44f, -1.09f, -0.59f);
        pathBuilder.curveTo(-0.43f, -0.15f, -0.92f, -0.22f, -1.46f, -0.22f);
        pathBuilder.curveTo(-0.51f, 0.0f, -0.98f, 0.07f, -1.39f, 0.21f);
        pathBuilder.quadTo(-0.77f, 0.33f, -1.06f, 0.57f);
        pathBuilder.curveTo(-0.29f, 0.24f, -0.51f, 0.52f, -0.67f, 0.84f);
        pathBuilder.quadTo(-0.23f, 0.65f, -0.23f, 1.01f);
        pathBuilder.quadTo(0.08f, 0.68f, 0.23f, 0.96f);
        pathBuilder.quadTo(0.37f, 0.52f, 0.64f, 0.73f);
        pathBuilder.curveTo(0.27f, 0.21f, 0.6f, 0.38f, 0.98f, 0.53f);
        pathBuilder.curveTo(0.38f, 0.14f, 0.81f, 0.26f, 1.27f, 0.36f);
        pathBuilder.curveTo(0.39f, 0.08f, 0.71f, 0.17f, 0.95f, 0.26f);
        pathBuilder.quadTo(0.43f, 0.19f, 0.57f, 0.29f);
        pathBuilder.curveTo(0.13f, 0.1f, 0.22f, 0.22f, 0.27f, 0.34f);
        pathBuilder.curveTo(0.05f, 0.12f, 0.07f, 0.25f, 0.07f, 0.39f);
        pathBuilder.curveTo(0.0f, 0.32f, -0.13f, 0.57f, -0.4f, 0.77f);
        pathBuilder.quadTo(-0.66f, 0.29f, -1.17f, 0.29f);
        pathBuilder.curveTo(-0.22f, 0.0f, -0.43f, -0.02f, -0.64f, -0.08f);
        pathBuilder.curveTo(-0.21f, -0.05f, -0.4f, -0.13f, -0.56f, -0.24f);
        pathBuilder.curveTo(-0.17f, -0.11f, -0.3f, -0.26f, -0.41f, -0.44f);
        pathBuilder.curveTo(-0.11f, -0.18f, -0.17f, -0.41f, -0.18f, -0.67f);
        // This vertical segment takes a negative value, unlike the two earlier ones.
        pathBuilder.verticalLineTo(-1.89f);
        pathBuilder.curveTo(0.0f, 0.36f, 0.08f, 0.71f, 0.24f, 1.05f);
        pathBuilder.quadTo(0.39f, 0.65f, 0.7f, 0.93f);
        pathBuilder.curveTo(0.31f, 0.27f, 0.69f, 0.49f, 1.15f, 0.66f);
        pathBuilder.curveTo(0.46f, 0.17f, 0.98f, 0.25f, 1.58f, 0.25f);
        pathBuilder.curveTo(0.53f, 0.0f, 1.01f, -0.06f, 1.44f, -0.19f);
        pathBuilder.curveTo(0.43f, -0.13f, 0.8f, -0.31f, 1.11f, -0.54f);
        pathBuilder.curveTo(0.31f, -0.23f, 0.54f, -0.51f, 0.71f, -0.83f);
        pathBuilder.curveTo(0.17f, -0.32f, 0.25f, -0.67f, 0.25f, -1.06f);
        pathBuilder.curveTo(-0.02f, -0.4f, -0.09f, -0.74f, -0.24f, -1.02f);
        // Closing the second contour ends the node list that is handed to the builder next.
        pathBuilder.close();
        // Both contours go into the builder as one path, with solidColor as the fill and the other
        // arguments passed as given.
        TimedReplayFilter.addPath$default(timedReplayFilter, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 0x3800);
        // Stores the built vector before returning it, so later calls take the early return above.
        TimerIcons.cachedTimerIcon = timedReplayFilter.buildVector();
        return TimerIcons.cachedTimerIcon;
    }
}
