/*
 * Base comparator that can give a reversed view of itself by wrapping itself in
 * ReversedComparator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Comparator;

public abstract class ChainableComparator implements Comparator {
    public ChainableComparator() {
    }

    public ChainableComparator(int unusedMarker) {
    }

    public ChainableComparator reverse() {
        return new ReversedComparator(this);
    }
}
