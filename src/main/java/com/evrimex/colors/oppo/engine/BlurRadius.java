/*
 * Holds one blur radius as an effect stage, with equality and hashing based only on that radius.
 */
package com.evrimex.colors.oppo.engine;

public final class BlurRadius extends EffectStage {
    public final float radius;

    public BlurRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public final String toString() {
        return "Blur(radius=" + radius + ")";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlurRadius)) {
            return false;
        }
        // Float.compare treats two NaN radii as equal and 0.0 and -0.0 as different, which matches
        // Float.hashCode.
        if (Float.compare(radius, ((BlurRadius) other).radius) == 0) {
            return true;
        }
        return false;
    }
}
