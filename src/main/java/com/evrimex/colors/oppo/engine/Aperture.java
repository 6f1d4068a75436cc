/*
 * Immutable pair of a current and a default aperture string. Equality, hashing and the text form
 * are all based on both values, and both must be non-null when the object is built.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class Aperture extends EngineBase {
    public final String value;
    public final String defaultValue;

    public Aperture(String value, String defaultValue) {
        // getClass() throws NullPointerException on null, so neither field is ever null, which
        // hashCode depends on.
        value.getClass();
        defaultValue.getClass();
        this.value = value;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Aperture)) {
            return false;
        }
        Aperture aperture = (Aperture) other;
        if (!Intrinsics.areEqual(value, aperture.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultValue, aperture.defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination: for values a and b the hash is
        // 31*a.hashCode()+b.hashCode(), so objects that compare equal always hash alike.
        int result = value.hashCode();
        return (result * 31) + defaultValue.hashCode();
    }

    @Override
    public String toString() {
        return EngineHelpers.concatenate("Aperture(value=", value, ", default=", defaultValue, ")");
    }
}
