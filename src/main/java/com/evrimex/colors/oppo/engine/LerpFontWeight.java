/*
 * Adapts font-weight interpolation to a Function3 whose invoke takes a start FontWeight, a stop
 * FontWeight and a float fraction.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.font.FontWeightKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.util.MathHelpersKt;

public final class LerpFontWeight extends ReceiverFunction implements Function3 {
    public static final int STABILITY;

    static {
        STABILITY = 0;
        new LerpFontWeight(3, FontWeightKt.class, "lerp", "lerp(Landroidx/compose/ui/text/font/FontWeight;Landroidx/compose/ui/text/font/FontWeight;F)Landroidx/compose/ui/text/font/FontWeight;", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FontWeight start = (FontWeight) obj;
        FontWeight stop = (FontWeight) obj2;
        float floatValue = ((Number) obj3).floatValue();
        // Interpolates the integer weights, then clamps the result into 1..1000, the range
        // FontWeight accepts. Example: 400 to 700 at 0.5 gives 550; at 3.0 the result would be
        // 1300, which is clamped to 1000.
        int weight = RangesKt.coerceIn(MathHelpersKt.lerp(start.getWeight(), stop.getWeight(), floatValue), 1, 1000);
        return new FontWeight(weight);
    }

    public LerpFontWeight(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
