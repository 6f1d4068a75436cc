/*
 * Wraps a long read as an unsigned 64-bit value. Equality and hashing use the raw bits, ordering
 * compares the values as unsigned, and toString prints the unsigned decimal.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
    public static final UnsignedLongCompanion Companion = new UnsignedLongCompanion();
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static final boolean areEqual(long first, long second) {
        // Equal raw bits mean equal unsigned values, so no conversion is needed.
        return first == second;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final int compareTo(Object second) {
        // Flipping the sign bit turns the unsigned order into the signed order.
        return Intrinsics.compare(this.value ^ Long.MIN_VALUE, ((UnsignedLong) second).value ^ Long.MIN_VALUE);
    }

    @Override
    public final String toString() {
        // For example, a value of -1 prints 18446744073709551615 and sorts above every other
        // value.
        return Long.toUnsignedString(this.value, 10);
    }
}
