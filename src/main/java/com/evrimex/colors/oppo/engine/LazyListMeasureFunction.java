/*
 * A two-argument lambda that renders a ThumbnailPanel. The constructor stores the panel's two
 * contents, label, modifier, amount, transform, supplier, enabled state and table. Each invoke
 * passes these same values, in that order, to ThumbnailPanelKt.ThumbnailPanel along with the
 * composer it is given.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LazyListMeasureFunction implements BinaryLambda {
    public final ThumbnailContent firstContent;
    public final ThumbnailContent secondContent;
    public final String text;
    public final Modifier modifier;
    public final float amount;
    public final UnaryFunction transform;
    public final Supplier2 supplier;
    public final boolean enabled;
    public final TenLongTable table;

    public LazyListMeasureFunction(ThumbnailContent firstContent, ThumbnailContent secondContent, String text, Modifier modifier, float amount, UnaryFunction transform, Supplier2 supplier, boolean enabled, TenLongTable table, int flags) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.text = text;
        this.modifier = modifier;
        this.amount = amount;
        this.transform = transform;
        this.supplier = supplier;
        this.enabled = enabled;
        this.table = table;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        ThumbnailContent first = this.firstContent;
        ThumbnailContent second = this.secondContent;
        String label = this.text;
        Modifier panelModifier = this.modifier;
        float value = this.amount;
        UnaryFunction function = this.transform;
        Supplier2 valueSupplier = this.supplier;
        boolean isEnabled = this.enabled;
        TenLongTable longTable = this.table;
        ThumbnailPanelKt.ThumbnailPanel(first, second, label, panelModifier, value, function, valueSupplier, isEnabled, longTable, scope, changedFlags);
        // Returns the shared unit instance, since the lambda's result carries no data.
        return UnitValue.INSTANCE;
    }
}
