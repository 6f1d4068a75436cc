/*
 * Two-argument lambda that captures six floats, a rect, two callbacks and a modifier. When the
 * Compose runtime invokes it with a Composer and an Integer, it re-runs ReshapeEstimator.apply
 * with those captured values and returns the unit singleton.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EstimatorFunction implements BinaryLambda {
    public final byte classId;
    public final Modifier $modifier;
    public final float $targetUri;
    public final float $targetUri1;
    public final float $uri;
    public final float $uri1;
    public final float $uri2;
    public final float $uri3;
    public final FloatRect2 $width;
    public final SixArgFunction $height;
    public final Supplier2 $scope;

    /**
     * The order matters: f to f4 fill $uri to $uri3 and f5 and f6 fill $targetUri and $targetUri1,
     * because apply takes them in that order. The int parameter is not stored.
     */
    public EstimatorFunction(float f, float f2, float f3, float f4, float f5, float f6, FloatRect2 floatRect2, SixArgFunction sixArgFunction, Supplier2 supplier2, Modifier modifier, int i, byte b) {
        this.classId = b;
        this.$uri = f;
        this.$uri1 = f2;
        this.$uri2 = f3;
        this.$uri3 = f4;
        this.$targetUri = f5;
        this.$targetUri1 = f6;
        this.$width = floatRect2;
        this.$height = sixArgFunction;
        this.$scope = supplier2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same apply call, so every classId value behaves the same.
        byte b = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                androidx.compose.runtime.Composer content = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed to apply are derived from a fixed constant rather than from the
                // incoming Integer.
                int scalar = RecomposeScopeImplKt.updateChangedFlags(805306369);
                renrevik.ui.image.body.reshape.presentation.components.ReshapeEstimator.apply(this.$uri, this.$uri1, this.$uri2, this.$uri3, this.$targetUri, this.$targetUri1, this.$width, this.$height, this.$scope, this.$modifier, content, scalar);
                return unitValue;
            default:
                androidx.compose.runtime.Composer content2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int scalar2 = RecomposeScopeImplKt.updateChangedFlags(805306369);
                renrevik.ui.image.body.reshape.presentation.components.ReshapeEstimator.apply(this.$uri, this.$uri1, this.$uri2, this.$uri3, this.$targetUri, this.$targetUri1, this.$width, this.$height, this.$scope, this.$modifier, content2, scalar2);
                return unitValue;
        }
    }
}
