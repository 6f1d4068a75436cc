/*
 * Field-free value type: every RoundingSpec equals every other, and its text always reads zero
 * radius and zero smoothing. The hash is Float.hashCode(0.0f) * 961 + Float.hashCode(0.0f), which
 * is 0 * 961 + 0 = 0.
 */
package com.evrimex.colors.oppo.engine;

public final class RoundingSpec {
    public static final RoundingSpecCompanion Companion = new RoundingSpecCompanion();
    public static final RoundingSpec NONE = new RoundingSpec();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundingSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(0.0f) * 961;
        return Float.hashCode(0.0f) + result;
    }

    @Override
    public final String toString() {
        return "CornerRounding(0.0.dp, smoothing=0.0)";
    }
}
