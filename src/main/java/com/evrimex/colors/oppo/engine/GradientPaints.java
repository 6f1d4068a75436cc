/*
 * Builds shared drawing objects once, when the class is first loaded: two separate anti-aliased
 * paints, a seven-stop sweep gradient and a two-stop radial gradient. Every field is static and
 * final, so all callers share the same instances, and the abstract class only holds them.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.RadialGradient;
import androidx.compose.ui.graphics.SweepGradient;
import androidx.compose.ui.graphics.Brush;

public abstract class GradientPaints {
    public static final AndroidPaint paint;
    public static final RadialGradient radialGradient;
    public static final SweepGradient sweepGradient;
    public static final AndroidPaint fillPaint;

    static {
        // Two distinct paint objects are created, so a setting changed on paint does not carry
        // over to fillPaint.
        AndroidPaint antiAliasPaint = new AndroidPaint();
        antiAliasPaint.setAntiAlias(true);
        paint = antiAliasPaint;

        AndroidPaint secondPaint = new AndroidPaint();
        secondPaint.setAntiAlias(true);
        fillPaint = secondPaint;

        GradientStopsFactory brushCompanion = Brush.Companion;
        // Stops sit at about every sixth of the range, from 0.0 to 0.999, and the first and last
        // stops use the same long color value.
        AnyPair[] steps2 = new AnyPair[7];
        steps2[0] = new AnyPair(0.0F, ColorExtensions.fromValue(ColorMath.Companion, -281474976710656L));
        steps2[1] = new AnyPair(0.166F, new ColorMath(-280379760050176L));
        steps2[2] = new AnyPair(0.333F, new ColorMath(-72056498821267456L));
        steps2[3] = new AnyPair(0.499F, new ColorMath(-71776123356184576L));
        steps2[4] = new AnyPair(0.666F, new ColorMath(-71777218572845056L));
        steps2[5] = new AnyPair(0.833F, new ColorMath(-1099511627776L));
        steps2[6] = new AnyPair(0.999F, new ColorMath(-281474976710656L));
        sweepGradient = GradientStopsFactory.createSweep(steps2, 9205357640488583168L);
        AnyPair[] stops = new AnyPair[]{new AnyPair(0.0F, new ColorMath(-4294967296L)), new AnyPair(1.0F, new ColorMath(72057589742960640L))};
        // Both gradients receive the same long as their second argument, and the radial one also
        // gets an infinite float and 0.
        radialGradient = GradientStopsFactory.createRadial(stops, 9205357640488583168L, Float.POSITIVE_INFINITY, 0);
    }
}
