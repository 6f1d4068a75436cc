/*
 * Returns the result of either handlePress or handleRelease on
 * QuickFilterScreenKt$QuickFilterContent$3$1$1$1$1, passing the stored float holder and value
 * setter, with the byte fixed at construction choosing which.
 */
package renrevik.ui.image.filters.quickfilter;

import com.evrimex.colors.oppo.engine.FloatHolder;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.ValueSetter;

public final class FilterSupplier implements Supplier2 {
    public final byte $id;
    public final FloatHolder floatHolder;
    public final ValueSetter valueSetter;

    public FilterSupplier(FloatHolder floatHolder, ValueSetter valueSetter, byte b) {
        this.$id = b;
        this.floatHolder = floatHolder;
        this.valueSetter = valueSetter;
    }

    @Override
    public final Object invoke() {
        byte b = this.$id;
        ValueSetter valueSetter = this.valueSetter;
        FloatHolder floatHolder = this.floatHolder;
        // Only id 0 takes the press path; every other byte value, negative ones included, falls to
        // the release path.
        switch (b) {
            case 0:
                return QuickFilterScreenKt$QuickFilterContent$3$1$1$1$1.handlePress(floatHolder, valueSetter);
            default:
                return QuickFilterScreenKt$QuickFilterContent$3$1$1$1$1.handleRelease(floatHolder, valueSetter);
        }
    }
}
