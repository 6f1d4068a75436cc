/*
 * A singleton predicate of arity 1 that returns true for items whose index is zero or negative.
 */
package com.evrimex.colors.oppo.engine;

public final class ZeroIndexPredicate extends AbstractArityFunction implements UnaryFunction {
    public static final ZeroIndexPredicate INSTANCE = new ZeroIndexPredicate(1);

    @Override
    public final Object invoke(Object object) {
        IndexedItem measurable = (IndexedItem) object;
        // Throws NullPointerException for a null item before its index is read.
        measurable.getClass();
        return measurable.index <= 0;
    }

    public ZeroIndexPredicate(int i) {
        super(i);
    }
}
