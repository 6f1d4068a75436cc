/*
 * Wraps a long pointer identifier; the static helpers apply the same equality and text rules to a
 * raw long that the instance methods use.
 */
package com.evrimex.colors.oppo.engine;

public final class PointerId {
    public final long value;

    public PointerId(long j) {
        this.value = j;
    }

    /**
     * Null or any non-PointerId object returns false, even one holding the same number.
     */
    public static boolean equalsValue(long j, Object obj) {
        if (!(obj instanceof PointerId)) {
            return false;
        }
        return j == ((PointerId) obj).value;
    }

    public static final boolean valuesEqual(long j, long j2) {
        return j == j2;
    }

    public static String toStringValue(long j) {
        return EngineHelpers.concat("PointerId(value=", j, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsValue(this.value, obj);
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Long.hashCode keeps hashing consistent with equality on value.
        return Long.hashCode(j);
    }

    @Override
    public final String toString() {
        return toStringValue(this.value);
    }
}
