/*
 * Pairs a value string with a default string, both required to be non-null, and compares, hashes
 * and prints by both.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class Shutter extends EngineBase {
    public final String value;
    public final String defaultValue;

    public Shutter(String value, String defaultValue) {
        // getClass() throws NullPointerException for a null argument, so neither field can be
        // null, which hashCode relies on.
        value.getClass();
        defaultValue.getClass();
        this.value = value;
        this.defaultValue = defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Shutter)) return false;
        Shutter other = (Shutter) obj;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        if (!Intrinsics.areEqual(this.defaultValue, other.defaultValue)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // E.g. value "a" (hash 97) and default "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.defaultValue.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return EngineHelpers.anamorphicLookup("Shutter(value=", this.value, ", default=", this.defaultValue, ")");
    }
}
