/*
 * A captured composable body: when invoked with a Composer, it renders
 * SpecComposables.simpleContent with the modifier, shape, key, spec and projection it stored at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class MapperLambda implements BinaryLambda {
    /**
     * The five fields are passed to simpleContent in their declaration order.
     */
    public final Modifier attenuateCodec;
    public final Shape attenuateCollector;
    public final QuadLongKey attenuateDetector;
    public final FloatSpec attenuateEngine;
    public final ProjectionSpec attenuateEstimator;

    public MapperLambda(Modifier modifier, Shape pathProvider, QuadLongKey quadLongKey, FloatSpec dimensions, ProjectionSpec projection, int i) {
        this.attenuateCodec = modifier;
        this.attenuateCollector = pathProvider;
        this.attenuateDetector = quadLongKey;
        this.attenuateEngine = dimensions;
        this.attenuateEstimator = projection;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        SpecComposables.simpleContent(this.attenuateCodec, this.attenuateCollector, this.attenuateDetector, this.attenuateEngine, this.attenuateEstimator, composer, RecomposeScopeImplKt.updateChangedFlags(24583));
        return UnitValue.INSTANCE;
    }
}
