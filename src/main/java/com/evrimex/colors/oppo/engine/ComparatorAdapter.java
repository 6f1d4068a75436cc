/*
 * Turns a byte-selected strategy into a Comparator. Kinds 0 and 1 take their order from a
 * two-argument lambda's numeric result. Any other kind orders objects by descending index taken
 * from a KeyToIndex.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Comparator;

public final class ComparatorAdapter
implements Comparator {
    /**
     * For 0 and 1, target must be a BinaryLambda that returns a Number. For any other value, it
     * must be a KeyToIndex.
     */
    public final byte kind;
    public final Object target;

    public ComparatorAdapter(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    @Override
    public final int compare(Object object, Object object2) {
        byte by = this.kind;
        Object e = this.target;
        switch (by) {
            case 0: {
                // Uses the lambda's result as the comparison, truncated to int by intValue.
                return ((Number)((BinaryLambda)e).invoke(object, object2)).intValue();
            }
            case 1: {
                return ((Number)((BinaryLambda)e).invoke(object, object2)).intValue();
            }
            default: {
                KeyToIndex keyToIndex = (KeyToIndex)e;
                // Subtracts in reverse, so higher indices sort first. For example, indices 2 and 5
                // give 5 - 2 = 3, which is positive, so the first object is placed after the
                // second.
                return keyToIndex.indexOf(object2) - keyToIndex.indexOf(object);
            }
        }
    }
}
