/*
 * Orders objects by their own compareTo, as one shared comparator whose reverse is the separate
 * ReversedNaturalOrder instance.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrder extends ChainableComparator implements Serializable {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    public NaturalOrder() {
        super(0);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // A null on either side throws NullPointerException here, so nulls are never ordered. A
        // value that is not Comparable fails earlier, at the cast.
        Objects.requireNonNull(comparable);
        Objects.requireNonNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override
    public final ChainableComparator reverse() {
        return ReversedNaturalOrder.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
