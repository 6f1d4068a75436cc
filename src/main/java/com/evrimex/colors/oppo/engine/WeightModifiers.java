/*
 * Static wrappers that attach a layout weight to a modifier by calling ColumnScopeInstance.weight.
 * The three forms differ only in argument order and in whether fill is chosen by the caller.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * The weight modifier of a child of a Row or a Column (RowScope/ColumnScope.weight), which R8
 * outlined: weight(weight, modifier, fill) and weighted(weight, modifier, fill); the form
 * weight(scope, modifier, weight) is the same call with the scope first and fill left at true.
 * Row and Column make the same layout-weight element, so each passes the call on to
 * ColumnScopeInstance.weight.
 */
public final class WeightModifiers {
    public static final Modifier weight(float weight, Modifier modifier, boolean fill) {
        // Arguments are reordered: the modifier goes first as the receiver, then weight, then
        // fill.
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    public static final Modifier weighted(float weight, Modifier modifier, boolean fill) {
        return weight(weight, modifier, fill);
    }

    /**
     * The scope argument is ignored, so the result is the same whichever scope is passed.
     */
    public static final Modifier weight(Object scope, Modifier modifier, float weight) {
        return weight(weight, modifier, true);
    }

    private WeightModifiers() {
    }
}
