/*
 * Holds one int and returns it from value() as an UnsignedInt. Equality and hashing use only that
 * int.
 */
package com.evrimex.colors.oppo.engine;

public final class IntWrapper2 extends BooleanSource {
    public final  int value;

    public IntWrapper2(int i) {
        this.value = i;
    }

    @Override
    public final Object value() {
        // A new UnsignedInt is created on each call, so callers should compare results by value,
        // not by reference.
        return new UnsignedInt(this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntWrapper2)) {
            return false;
        }
        return this.value == ((IntWrapper2) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

}
