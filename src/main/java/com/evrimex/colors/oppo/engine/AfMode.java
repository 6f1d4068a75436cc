/*
 * Wraps a mode number stored as a byte, compared and hashed by that byte; MODES holds the
 * instances for 0 to 5.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class AfMode {
    public final byte value;
    public static final AfModeCompanion Companion = new AfModeCompanion();
    public static final List MODES =
            ArraysKt.toList(new AfMode[]{
                    new AfMode(0),
                    new AfMode(1),
                    new AfMode(2),
                    new AfMode(3),
                    new AfMode(4),
                    new AfMode(5)
            });

    public AfMode(int value) {
        // The cast keeps only the low 8 bits, so new AfMode(256) equals new AfMode(0) and 200 is
        // stored as -56.
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AfMode && this.value == ((AfMode) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ToStringUtils.withValue("AfMode(value=", this.value, ')');
    }
}
