/*
 * Orders ComposeAnimatedProperty objects by their labels through Comparisons.compareValues;
 * arguments of any other type throw ClassCastException on the cast.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.tooling.ComposeAnimatedProperty;

import java.util.Comparator;

public final class PropertyLabelComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((ComposeAnimatedProperty) first).getLabel(), ((ComposeAnimatedProperty) second).getLabel());
    }
}
