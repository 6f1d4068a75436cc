/*
 * Value type for a fixed rotation setting whose equals, hashCode and toString all come from
 * constants rather than fields.
 */
package com.evrimex.colors.oppo.engine;

// All values are fixed, so every instance is equal to every other.
public final class RotationConfig {
    public static final EmptyMarker6 Companion = new EmptyMarker6();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RotationConfig) && Float.compare(1.0f, 1.0f) == 0 && Float.compare(0.5f, 0.5f) == 0 && Float.compare(8.0f, 8.0f) == 0 && Float.compare(1.5f, 1.5f) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes the four floats that equals compares, in the same order with a 31 multiplier, so
        // every instance yields the same value.
        int hash = (Float.hashCode(8.0f) + (Float.hashCode(0.5f) + (Float.hashCode(1.0f) + 31) * 31) * 31) * 31;
        return Float.hashCode(1.5f) + hash;
    }

    @Override
    public final String toString() {
        return "Rotation(enabled=true, speed=1.0, variance=0.5, multiplier2D=8.0, multiplier3D=1.5)";
    }
}
