/*
 * A captured composable body: when invoked with a Composer, it renders
 * SpecComposables.positionedContent with the seven values it stored at construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class LookupLambda implements BinaryLambda {
    /**
     * These fields are passed to positionedContent in their declaration order.
     */
    public final ZeroCallback attenuateCodec;
    public final Modifier attenuateCollector;
    public final boolean attenuateDetector;
    public final Shape attenuateEngine;
    public final QuadLongKey attenuateEstimator;
    public final FloatSpec attenuateFactor;
    public final ProjectionSpec attenuateFilter;

    public LookupLambda(ZeroCallback positioning, Modifier modifier, boolean z, Shape pathProvider, QuadLongKey quadLongKey, FloatSpec dimensions, ProjectionSpec projection, int i) {
        this.attenuateCodec = positioning;
        this.attenuateCollector = modifier;
        this.attenuateDetector = z;
        this.attenuateEngine = pathProvider;
        this.attenuateEstimator = quadLongKey;
        this.attenuateFactor = dimensions;
        this.attenuateFilter = projection;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        SpecComposables.positionedContent(this.attenuateCodec, this.attenuateCollector, this.attenuateDetector, this.attenuateEngine, this.attenuateEstimator, this.attenuateFactor, this.attenuateFilter, composer, RecomposeScopeImplKt.updateChangedFlags(12582961));
        return UnitValue.INSTANCE;
    }
}
