/*
 * Applies ColumnScope.weight from Java, either through the shared ColumnScopeInstance or through a
 * scope the caller passes in.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight(modifier, weight, fill): the share of a Column's remaining height a child takes. */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    /** weight(weight, modifier, fill), in the order the minified call passes them. */
    public static Modifier weight(float weight, Modifier modifier, boolean fill) {
        // The arguments are reordered to the library's order of modifier, weight, fill. The weight
        // must be positive, as ColumnScope.weight requires.
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    /** scope.weight(modifier, weight) with fill left at its default (true). */
    public static Modifier weight(ColumnScope scope, Modifier modifier, float weight) {
        // With fill true the child takes its whole share. For example, a child of weight 1 beside
        // a sibling of weight 3 gets a quarter of the leftover height.
        return scope.weight(modifier, weight, true);
    }
}
