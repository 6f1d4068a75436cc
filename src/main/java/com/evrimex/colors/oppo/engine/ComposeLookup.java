/*
 * Stores the arguments of one of three composable calls, picked by kind, and replays that call
 * when invoked with a composer. Each constructor fixes its own kind and places its inputs in the
 * shared fields. invoke casts them back per branch and passes a constant changed mask instead of
 * the incoming param2.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeLookup implements BinaryLambda {
    public final byte kind;
    public final float collector;
    /**
     * detector and third change type by kind: detector holds a UnaryFunction for kinds 0 and 1 and
     * a PixelSurface for kind 2, while third holds a String, a second UnaryFunction or the second
     * List.
     */
    public final Object detector;
    public final Object first;
    public final Object third;
    public final Modifier estimator;

    public ComposeLookup(float collector, Normalizer kernel, String s, UnaryFunction bd,
                         Modifier modifier, int flags) {
        this.kind = (byte) 0;
        this.collector = collector;
        this.first = kernel;
        this.third = s;
        this.detector = bd;
        this.estimator = modifier;
    }
    public ComposeLookup(float collector, int flags,Modifier modifier, Normalizer kernel,
                         UnaryFunction bd, UnaryFunction bd2) {
        this.kind = (byte) 1;
        this.collector = collector;
        this.detector = bd;
        this.first = kernel;
        this.third = bd2;
        this.estimator = modifier;
    }
    public ComposeLookup(List lut1, List lut2, float collector, Modifier modifier,
                         PixelSurface m, int flags) {
        this.kind = (byte) 2;
        this.first = lut1;
        this.third = lut2;
        this.collector = collector;
        this.estimator = modifier;
        this.detector = m;
    }

    @Override public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                // 385 is 256 + 128 + 1, a fixed mask with bit 0 set that stands in for the
                // caller's flags in sliderItem.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                PixelDenoiser.sliderItem(this.collector, (Normalizer) this.first, (String) this.third,
                        (UnaryFunction) this.detector, this.estimator, composer, changedFlags);
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) param1;
                ((Integer) param2).intValue();
                // 3073 is 2048 + 1024 + 1; panel takes its arguments in a different order from the
                // constructor, with the changed flags second, the composer fifth, and detector
                // before third at the end.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                TextureQuantizer.panel(this.collector, changedFlags2, this.estimator, (Normalizer) this.first,
                        composer2, (UnaryFunction) this.detector, (UnaryFunction) this.third);
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) param1;
                ((Integer) param2).intValue();
                // 27649 is 16384 + 8192 + 2048 + 1024 + 1, again with bit 0 set; the two lists are
                // passed with first before third.
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(27649);
                CleanerRenderer.list((List) this.first, (List) this.third, this.collector, this.estimator,
                        (PixelSurface) this.detector, composer3, changedFlags3);
                return UnitValue.INSTANCE;
        }
    }
}
