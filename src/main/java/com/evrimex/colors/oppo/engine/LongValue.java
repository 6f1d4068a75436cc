/*
 * Wraps a long as a BooleanSource, boxing it on each value() call; equality and hashing use only
 * the stored number.
 */
package com.evrimex.colors.oppo.engine;

public final class LongValue extends BooleanSource {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public Object value() { return Long.valueOf(value); }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongValue)) return false;
        LongValue that = (LongValue)other;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
