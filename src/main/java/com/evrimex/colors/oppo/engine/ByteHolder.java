/*
 * Wraps a single immutable byte, exposing it boxed through value() and comparing holders by that
 * byte alone.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteHolder extends BooleanSource {
    public final byte value;

    public ByteHolder(byte b) {
        this.value = b;
    }

    @Override
    public final Object value() {
        return Byte.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteHolder)) {
            return false;
        }
        return this.value == ((ByteHolder) obj).value;
    }

    @Override
    public final int hashCode() {
        // Byte.hashCode yields the byte as an int, so equal holders share a hash: -3 hashes to -3.
        return Byte.hashCode(this.value);
    }
}
