/*
 * Chainable comparison: a caller starts from EQUAL, applies one compare step per field, and reads
 * signum at the end. The base methods cover the still-equal case by comparing the two arguments
 * and moving to LESS, GREATER or EQUAL through forSign. Once LESS or GREATER is reached, their
 * overrides skip every later step.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Comparator;

public abstract class Ordering {
    public static final OrderingFactory EQUAL = new OrderingFactory();
    public static final FixedOrdering LESS = new FixedOrdering(-1);
    public static final FixedOrdering GREATER = new FixedOrdering(1);

    public Ordering compareInt(int x, int y) {
        return OrderingFactory.forSign(Integer.compare(x, y));
    }

    public Ordering compareLong(long x, long y) {
        return OrderingFactory.forSign(Long.compare(x, y));
    }

    public Ordering compareWith(Object x, Object y, Comparator comparator) {
        return OrderingFactory.forSign(comparator.compare(x, y));
    }

    public Ordering compareBoolean(boolean x, boolean y) {
        return OrderingFactory.forSign(Boolean.compare(x, y));
    }

    /**
     * Swapping the arguments sorts true before false: x=true, y=false gives compare(false, true) =
     * -1, which is LESS.
     */
    public Ordering compareBooleanDescending(boolean x, boolean y) {
        return OrderingFactory.forSign(Boolean.compare(y, x));
    }

    public int signum() {
        return 0;
    }
}
