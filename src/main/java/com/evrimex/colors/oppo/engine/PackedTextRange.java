/*
 * Value wrapper for a text range packed into one long; the static helpers work on the raw long, so
 * callers can query ranges without creating wrapper objects.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.TextRangeKt;

// The start offset is kept in the high 32 bits, the end offset in the low 32 bits.
public final class PackedTextRange {
    public static final PackedTextRangeCompanion Companion = new PackedTextRangeCompanion();
    public static final long ZERO = TextRangeKt.TextRange(0, 0);
    public final long packed;

    public PackedTextRange(long j) {
        this.packed = j;
    }

    public static final boolean contains(long j, long j2) {
        // True when the second range lies within the first, endpoints included, whatever the
        // direction of either range.
        return getMin(j) <= getMin(j2) & getMax(j2) <= getMax(j);
    }

    /**
     * Taking the max and min of both halves makes these helpers ignore direction: start 7 and end
     * 3 give min 3, max 7 and length 4.
     */
    public static final int getMax(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    /**
     * A range is reversed when its start exceeds its end, and collapsed when the two are equal.
     */
    public static final boolean isReversed(long j) {
        return (int) (j >> 32) > (int) (j & 4294967295L);
    }

    public static final boolean isCollapsed(long j) {
        return (int) (j >> 32) == (int) (j & 4294967295L);
    }

    public static boolean equalsPacked(long j, Object obj) {
        return (obj instanceof PackedTextRange) && j == ((PackedTextRange) obj).packed;
    }

    public static final boolean equals(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsPacked(this.packed, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }

    public static String format(long j) {
        return EngineHelpers.formatPair("TextRange(", (int) (j >> 32), ", ", ")", (int) (j & 4294967295L));
    }
}
