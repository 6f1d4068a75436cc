/*
 * Sorts TransitionInfo objects by label using Comparisons.compareValues; arguments of any other
 * type throw ClassCastException on the cast.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.tooling.TransitionInfo;

import java.util.Comparator;

public final class TransitionLabelComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((TransitionInfo) first).getLabel(), ((TransitionInfo) second).getLabel());
    }
}
