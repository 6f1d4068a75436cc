/*
 * Immutable value holding a grain strength, with value-based equality.
 */
package com.evrimex.colors.oppo.engine;

public final class GrainSettings {
    public final float strength;

    public GrainSettings(float strength) {
        this.strength = strength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrainSettings)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.strength, ((GrainSettings) obj).strength) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.strength);
    }

    @Override
    public final String toString() {
        return "Grain(strength=" + this.strength + ")";
    }
}
