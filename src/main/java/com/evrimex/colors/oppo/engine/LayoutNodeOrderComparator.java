/*
 * A two-level comparator that orders by primary and breaks ties by comparing the layoutNode of
 * each NodeWrapper with secondary.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Comparator;

public final class LayoutNodeOrderComparator implements Comparator {
    public final Comparator primary;
    public final Comparator secondary;

    public LayoutNodeOrderComparator(Comparator primary, Comparator secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compare = this.primary.compare(first, second);
        if (compare != 0) {
            return compare;
        }
        // Reached only on a primary tie; both arguments must be NodeWrapper instances or the cast
        // throws.
        return this.secondary.compare(((NodeWrapper) first).layoutNode, ((NodeWrapper) second).layoutNode);
    }
}
