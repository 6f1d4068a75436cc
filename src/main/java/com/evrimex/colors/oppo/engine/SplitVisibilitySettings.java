/*
 * Wraps one int with value equality, an `Integer.hashCode` hash and a labelled `toString` built by
 * `Strings.wrap`.
 */
package com.evrimex.colors.oppo.engine;

public final class SplitVisibilitySettings {

    public final int value;

    public SplitVisibilitySettings(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any other type is never equal.
        if (obj instanceof SplitVisibilitySettings) {
            return this.value == ((SplitVisibilitySettings)obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.value, "SplitVisibilitySettings(value=", ")");
    }
}
