/*
 * Defines a named format preset whose items are an integer range from 1 to 100 and a sample range
 * from 0 to 10, shared as the LOSSY instance.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

public final class AvifLossyPreset extends FormatRule {
    public static final AvifLossyPreset LOSSY = new AvifLossyPreset("AVIF Lossy", CollectionsKt.listOf(
            new FormatItem[]{new IntRangeSource(new IntRange(1, 100, 1)), new SampleHolder(new IntRange(0, 10, 1))}));

    public AvifLossyPreset(String name, List items) {
        super(name, items);
    }

    /**
     * Any two AvifLossyPreset instances compare equal whatever their name or items, so hashCode
     * returns one fixed constant and toString one fixed label to match.
     */
    @Override
    public final boolean equals(Object other) {
        boolean ret = false;

        if (this == other) {
            ret = true;
        } else if (other instanceof AvifLossyPreset) {
            ret = true;
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        return 459358403;
    }

    @Override
    public final String toString() {
        return "Lossy";
    }
}
