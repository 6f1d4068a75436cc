/*
 * An Ordering whose outcome is already settled. Every compare step ignores its arguments and
 * returns this same instance, so once a chain reaches LESS or GREATER, later fields cannot change
 * it. signum returns the sign given at construction: -1 for the shared LESS, 1 for GREATER.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Comparator;

public final class FixedOrdering extends Ordering {
    public final int sign;

    public FixedOrdering(int sign) {
        this.sign = sign;
    }

    @Override
    public final Ordering compareInt(int x, int y) {
        return this;
    }

    @Override
    public final Ordering compareLong(long x, long y) {
        return this;
    }

    @Override
    public final Ordering compareWith(Object x, Object y, Comparator comparator) {
        return this;
    }

    @Override
    public final Ordering compareBoolean(boolean x, boolean y) {
        return this;
    }

    @Override
    public final Ordering compareBooleanDescending(boolean x, boolean y) {
        return this;
    }

    @Override
    public final int signum() {
        return this.sign;
    }
}
