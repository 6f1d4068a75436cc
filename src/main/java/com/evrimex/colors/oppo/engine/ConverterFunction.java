/*
 * Recomposition restart block. When Compose calls it with a composer and an int, it calls
 * BitmapConverter.render again with the captured enabled flag, supplier, level and strict flag.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls {@link BitmapConverter#render} again with updated flags.
 */
public final class ConverterFunction implements BinaryLambda {

    public final boolean enabled;
    public final Supplier2 supplier;
    public final int level;
    public final boolean strict;

    public ConverterFunction(boolean enabled, Supplier2 supplier, int level, int strict) {
        this.enabled = enabled;
        this.supplier = supplier;
        this.level = level;
        // Any nonzero int counts as strict, and invoke turns it back into 1 or 0.
        this.strict = strict != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Integer) obj2).getClass();

        // Bit 0 is set before the flags are updated. Example: a level of 6 becomes 7.
        int scalar = RecomposeScopeImplKt.updateChangedFlags(level | 1);

        BitmapConverter.render(
                enabled,
                supplier,
                operator,
                scalar,
                strict ? 1 : 0
        );

        return UnitValue.INSTANCE;
    }
}
