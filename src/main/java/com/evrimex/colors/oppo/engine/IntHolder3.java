/*
 * Wraps one int as a BooleanSource, returning it boxed from value() and comparing and hashing
 * instances only by that int.
 */
package com.evrimex.colors.oppo.engine;

public final class IntHolder3 extends BooleanSource {
    public final int value;

    public IntHolder3(int i) {
        this.value = i;
    }

    @Override
    public final Object value() {
        return Integer.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two holders of 7 are equal and share Integer.hashCode(7), which is 7.
        if (this != obj) {
            return (obj instanceof IntHolder3) && this.value == ((IntHolder3) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
