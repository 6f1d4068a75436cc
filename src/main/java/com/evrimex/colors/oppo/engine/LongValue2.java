/*
 * Wraps a long, exposes it through value() as an UnsignedLong, and compares and hashes by the raw
 * long.
 */
package com.evrimex.colors.oppo.engine;

public final class LongValue2 extends BooleanSource {
    public final long value;

    public LongValue2(long value) {
        this.value = value;
    }

    @Override
    public Object value() {
        // Builds a new UnsignedLong on every call.
        return new UnsignedLong(this.value);
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof LongValue2) && this.value == ((LongValue2) other).value);
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
