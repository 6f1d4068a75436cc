/*
 * Holds the arguments of one composable call so Compose can run that call again when the scope
 * restarts. invoke forwards every stored field, plus the incoming Composer, to ApplierHelper.apply
 * and returns the shared unit value. The flags constructor argument is not stored, so every replay
 * uses the same fixed changed flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda11 implements BinaryLambda {
    public final AlwaysEqual $horizontalArrangement;
    public final Modifier $modifier;
    public final GridMeasureState $state;
    public final PaddingSpec $contentPadding;
    public final ArrangementSpec $verticalArrangement;
    public final Filter $horizontalAlignment;
    public final boolean $reverseLayout;
    public final EmptyMarker48 $layoutDirection;
    public final UnaryFunction $content;

    public ContentLambda11(AlwaysEqual alwaysEqual, Modifier modifier, GridMeasureState gridMeasureState, PaddingSpec paddingSpec, ArrangementSpec arrangementSpec, Filter filter, boolean reverseLayout, EmptyMarker48 emptyMarker48, UnaryFunction unaryFunction, int flags) {
        this.$horizontalArrangement = alwaysEqual;
        this.$modifier = modifier;
        this.$state = gridMeasureState;
        this.$contentPadding = paddingSpec;
        this.$verticalArrangement = arrangementSpec;
        this.$horizontalAlignment = filter;
        this.$reverseLayout = reverseLayout;
        this.$layoutDirection = emptyMarker48;
        this.$content = unaryFunction;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer. The Integer is only unboxed, and a
     * non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from the constant 3121 rather than obj2, so each replay passes
        // identical base flags.
        int scalar = RecomposeScopeImplKt.updateChangedFlags(3121);
        ApplierHelper.apply(this.$horizontalArrangement, this.$modifier, this.$state, this.$contentPadding, this.$verticalArrangement, this.$horizontalAlignment, this.$reverseLayout, this.$layoutDirection, this.$content, composer, scalar);
        return UnitValue.INSTANCE;
    }
}
