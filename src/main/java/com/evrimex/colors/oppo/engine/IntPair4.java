/*
 * Immutable pair of ints that can be used wherever a PaymentListener is expected.
 */
package com.evrimex.colors.oppo.engine;

public final class IntPair4 implements PaymentListener {
    public final int first;
    public final int second;

    public IntPair4(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
