/*
 * Stores seven arguments for CinemagraphExportScreen.show. When invoked with a Composer, it
 * repeats that call and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda5 implements BinaryLambda {
    public final float spacing;
    public final UnaryFunction content;
    public final int count;
    public final UnaryFunction label;
    public final Supplier2 leading;
    public final Supplier2 trailing;
    public final Modifier modifier;

    /**
     * The trailing int parameter is not stored, so it has no effect on later calls.
     */
    public ContentLambda5(float spacing, UnaryFunction content, int count, UnaryFunction label,
                          Supplier2 leading, Supplier2 trailing, Modifier modifier, int i) {
        this.spacing = spacing;
        this.content = content;
        this.count = count;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Casting the second argument to Integer throws ClassCastException for any other type. Its
        // value is not otherwise used.
        arg2 = (Integer) arg2;
        // The flag word comes from the constant 1 rather than any captured field.
        int value = RecomposeScopeImplKt.updateChangedFlags(1);

        CinemagraphExportScreen.show(
                this.spacing,
                this.content,
                this.count,
                this.label,
                this.leading,
                this.trailing,
                this.modifier,
                composer,
                value
        );

        return UnitValue.INSTANCE;
    }
}
