/*
 * Wraps a UnaryFunction, a float and an int flag word as a two-argument callback; invoking it with
 * a Composer forwards the captured values to anamorphicHolder.anamorphic and returns
 * UnitValue.anamorphic.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.professional.components.widgets.anamorphicHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AttenuationFunction4 implements BinaryLambda {
    public final UnaryFunction attenuateCodec;
    public final float attenuateCollector;
    public final int attenuateDetector;

    public AttenuationFunction4(UnaryFunction attenuateCodec, float attenuateCollector, int attenuateDetector) {
        this.attenuateCodec = attenuateCodec;
        this.attenuateCollector = attenuateCollector;
        this.attenuateDetector = attenuateDetector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer Composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags
        // adjusts them.
        anamorphicHolder.anamorphic(this.attenuateCodec, this.attenuateCollector, Composer, RecomposeScopeImplKt.updateChangedFlags(this.attenuateDetector | 1));
        return UnitValue.anamorphic;
    }
}
