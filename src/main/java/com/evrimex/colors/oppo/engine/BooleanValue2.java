/*
 * Immutable boolean holder whose value() returns the flag boxed via Boolean.valueOf.
 */
package com.evrimex.colors.oppo.engine;

public final class BooleanValue2 extends BooleanSource {

    public final boolean value;

    public BooleanValue2(boolean value) {
        this.value = value;
    }

    @Override
    public final Object value() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue2)) {
            return false;
        }
        // Instances are equal when their flags match, and hashCode uses Boolean.hashCode, so equal
        // values always hash alike.
        if (this.value == ((BooleanValue2) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }
}
