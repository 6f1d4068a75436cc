/*
 * Wraps a non-null string as a BooleanSource value: the constructor rejects null through getClass,
 * value() returns the string, and equality and hash code depend on the wrapped string alone.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue extends BooleanSource {

    public final String value;

    public StringValue(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final Object value() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StringValue)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.value, ((StringValue) other).value);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
