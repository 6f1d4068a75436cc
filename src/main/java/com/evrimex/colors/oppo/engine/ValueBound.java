/*
 * Finite range bound that sorts after other bounds at the same value and prints as /value\.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueBound extends RangeBound {
    @Override
    public final String toString() {
        return "/" + this.value + "\\";
    }

    public ValueBound(Comparable comparable) {
        super(comparable);
    }
}
