/*
 * Wraps an int value with equality and hashing by that value alone; MODES holds the instances for
 * 0 to 6, which AeModeCompanion.fromValue searches.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class AeMode {
    public final int value;
    public static final AeModeCompanion Companion = new AeModeCompanion();
    /**
     * Any AeMode built elsewhere with the same value equals the entry here, since equals and
     * hashCode use value only.
     */
    public static final List MODES =
                ArraysKt.toList(new AeMode[]{
                        new AeMode(0),
                        new AeMode(1),
                        new AeMode(2),
                        new AeMode(3),
                        new AeMode(4),
                        new AeMode(5),
                        new AeMode(6)
                });

    public AeMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AeMode && this.value == ((AeMode) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ToStringUtils.withValue("AeMode(value=", this.value, ')');
    }
}
