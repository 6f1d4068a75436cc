/*
 * Reverses another ChainableComparator: where forward returns a negative result for (1, 2), this
 * returns forward.compare(2, 1), so an ascending order becomes descending.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

/**
 * The reversing comparator that ChainableComparator.reverse() wraps a comparator in: it compares
 * with the arguments swapped.
 */
public final class ReversedComparator extends ChainableComparator implements Serializable {
    public final ChainableComparator forward;

    public ReversedComparator(ChainableComparator forward) {
        super(0);
        this.forward = forward;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.forward.compare(b, a);
    }
}
