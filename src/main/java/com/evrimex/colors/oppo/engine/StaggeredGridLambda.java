/*
 * A composable lambda that calls PaymentUiKt.productOption again with a captured product,
 * selection and enabled flags, click callback and modifier, using the composer passed as its first
 * argument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StaggeredGridLambda implements BinaryLambda
{
    public final Product product;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Supplier2 onClick;
    public final Modifier modifier;

    public StaggeredGridLambda(final Product product, final boolean isSelected, final boolean isEnabled, final Supplier2 onClick, final Modifier modifier, final int n) {
        this.product = product;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The int second argument is unboxed but not used. updateChangedFlags(1) sets only the
        // force bit, so productOption checks all of its arguments itself instead of relying on
        // stored change flags.
        PaymentUiKt.productOption(this.product, this.isSelected, this.isEnabled, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
