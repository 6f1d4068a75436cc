/*
 * A format preset whose instances all compare equal and print as Lossy, whatever name and list
 * they were built with.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.ranges.IntRange;

public final class LossyPreset2 extends FormatBase {
    /**
     * Kotlin IntRange is inclusive, so the sampled source spans 101 values, 0 through 100.
     */
    public static final LossyPreset2 DEFAULT = new LossyPreset2("", Samplers.sample(new IntRangeSource(new IntRange(0, 100, 1))));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LossyPreset2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2063315149;
    }

    @Override
    public final String toString() {
        return "Lossy";
    }

    public LossyPreset2(String str, List list) {
        super(str, list);
    }
}
