/*
 * Holds one byte and turns it into a fresh UnsignedByte on each value() call; two holders are
 * equal exactly when their bytes match, and the hash follows the byte.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteHolderFactory extends BooleanSource {
    public final byte value;

    public ByteHolderFactory(byte value) {
        this.value = value;
    }

    @Override
    public Object value() {
        return new UnsignedByte(this.value);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteHolderFactory)) {
            return false;
        }
        ByteHolderFactory byteFactory = (ByteHolderFactory) other;
        return this.value == byteFactory.value;
    }

    public int hashCode() {
        return Byte.hashCode(this.value);
    }
}
