/*
 * Adapts a Compose content call to the two-argument BinaryLambda interface, passing the captured
 * qualifier, content and modifier to one of two EstimatorComposables layouts chosen by the id
 * byte.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class EstimatorLambda implements BinaryLambda {
    public final byte $id;
    public final EstimatorQualifier $qualifier;
    public final UnaryFunction $content;
    public final Modifier $modifier;

    /**
     * The changed argument is not stored; invoke always passes updateChangedFlags(393) instead.
     */
    public EstimatorLambda(EstimatorQualifier qualifier, UnaryFunction content, Modifier modifier, int changed, byte id) {
        this.$id = id;
        this.$qualifier = qualifier;
        this.$content = content;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Id 0 selects primaryLayout and every other id falls through to secondaryLayout; the
        // incoming changed value is unboxed but not used.
        switch (this.$id) {
            case 0:
                EstimatorComposables.primaryLayout(this.$qualifier, this.$content, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                break;
            default:
                EstimatorComposables.secondaryLayout(this.$qualifier, this.$content, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                break;
        }
        return UnitValue.instance;
    }
}
