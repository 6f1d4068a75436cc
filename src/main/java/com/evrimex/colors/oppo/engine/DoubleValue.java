/*
 * Boxes a double and defines equality by value, so two separate instances that hold the same
 * number are equal and hash alike.
 */
package com.evrimex.colors.oppo.engine;

public final class DoubleValue extends BooleanSource {
    public final double value;

    public DoubleValue(double value2) {
        this.value = value2;
    }

    @Override
    public final Object value() {
        return Double.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleValue)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and treats 0.0 as unequal to -0.0, which
        // agrees with Double.hashCode.
        return Double.compare(this.value, ((DoubleValue) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }
}
