/*
 * A value type whose equality and hash code use only constant 0.0f terms, never instance state.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatRange {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatRange)) {
            return false;
        } else {
            // Each comparison is between constant zeros, so the result is the same for any two
            // FloatRange objects.
            return DpBox.areEqual(0.0f, 0.0f) &&
                    DpBox.areEqual(0.0f, 0.0f) &&
                    DpBox.areEqual(0.0f, 0.0f) &&
                    DpBox.areEqual(0.0f, 0.0f) &&
                    DpBox.areEqual(0.0f, 0.0f);
        }
    }

    @Override
    public final int hashCode() {
        // Every term is Float.hashCode(0.0f), so all instances get the same hash.
        int result = Float.hashCode(0.0f) * 31;
        result = (Float.hashCode(0.0f) + result) * 31;
        result = (Float.hashCode(0.0f) + result) * 31;
        result = (Float.hashCode(0.0f) + result) * 31;
        result = Float.hashCode(0.0f) + result;
        return result;
    }
}
