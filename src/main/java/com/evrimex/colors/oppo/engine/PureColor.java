/*
 * Represents a solid color packed into a long and compares it by value. The no-argument
 * constructor uses a fixed default. Equality goes through UnsignedLong.areEqual, hashing through
 * Long.hashCode, and text through PackedColor.describe.
 */
package com.evrimex.colors.oppo.engine;

public final class PureColor implements ColorSpec {
    public final long color;

    public PureColor() {
        this(-4294967296L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PureColor)) {
            return false;
        }
        PureColor pureColor = (PureColor) other;
        return UnsignedLong.areEqual(this.color, pureColor.color);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("Pure(color=", PackedColor.describe(this.color), ")");
    }

    public PureColor(long color) {
        this.color = color;
    }
}
