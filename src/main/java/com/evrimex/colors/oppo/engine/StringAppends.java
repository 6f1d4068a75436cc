/*
 * A static forwarder. Its five arguments go to TextBuilders.appendAll unchanged and in the same
 * order, and the builder is mutated rather than returned.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Shared string-building step of the toString bodies (an R8 outline): appends its arguments to the
 * builder in the order given (TextBuilders.appendAll, which keeps the body).
 */
public final class StringAppends {
    private StringAppends() {
    }

    public static void appendFloatPair(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        TextBuilders.appendAll(builder, first, label, second, nextLabel);
    }
}
