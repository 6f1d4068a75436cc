/*
 * Compose helpers that turn each corner of a RoundedCornerShape into Dp using the current
 * LocalDensity, and animate those values. `animateShape` calls `toDp` for each corner and feeds
 * each result through DpAnimations.animate with one shared 300 ms tween. It then rebuilds a
 * RoundedCornerShape from the four animated values, so a change of shape animates every corner
 * independently across recompositions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public abstract class CornerShapeConverter {
    public static EffectSettings shapeCornerSize;

    // Animates each corner of the shape with a 300 ms tween
    public static final RoundedCornerShape animateShape(RoundedCornerShape shape, ComposerInstance composer) {
        // 300 ms duration with no delay; the same spec object drives all four corner animations.
        AnimationTween tween = AnimationSpecFactory.tween(300, 0, null, 6);
        boolean marker = ComposerKt.isTraceInProgress();
        State topStart = DpAnimations.animate(toDp(shape.getTopStart(), composer), tween, "shape", composer,
                384, 8);
        State topEnd = DpAnimations.animate(toDp(shape.getTopEnd(), composer), tween, "shape", composer,
                384, 8);
        State bottomStart = DpAnimations.animate(toDp(shape.getBottomStart(), composer), tween, "shape",
                composer, 384, 8);
        State bottomEnd = DpAnimations.animate(toDp(shape.getBottomEnd(), composer), tween, "shape", composer,
                384, 8);
        float topStartValue = ((Dp) topStart.getValue()).getValue();
        float topEndValue = ((Dp) topEnd.getValue()).getValue();
        float bottomStartValue = ((Dp) bottomStart.getValue()).getValue();
        // The arguments follow the order topStart, topEnd, bottomEnd, bottomStart, so bottomEnd
        // goes third and bottomStart last.
        return RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(topStartValue, topEndValue,
                ((Dp) bottomEnd.getValue()).getValue(), bottomStartValue);
    }

    /**
     * Reads LocalDensity from the composition, so it must run during composition. It asks the
     * corner size for its pixel value at that density, then converts the pixels back to Dp with
     * the same density.
     */
    public static final float toDp(DimensionValue dimensionValue, CompositionScope compositionScope) {
        boolean marker = ComposerKt.isTraceInProgress();
        ProvidableCompositionLocal localDensity = LocalProviders.LocalDensity;
        Density density = (Density) ((ComposerInstance) compositionScope).consume(localDensity);
        return density.toDp_u2uoSUM_2(dimensionValue.toPx_TmRCtEA(9205357640488583168L, density));
    }
}
