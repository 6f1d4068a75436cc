/*
 * Packs two 32-bit ints into one long, the first in the high half and the second in the low half.
 * Static helpers work on the raw long, and the boxed wrapper compares and hashes by that packed
 * value.
 */
package com.evrimex.colors.oppo.engine;

public final class IntOffsetPair {
    public static final EmptyMarker50 Companion = new EmptyMarker50();
    public final long packedValue;

    public IntOffsetPair(long j) {
        this.packedValue = j;
    }

    /**
     * Copy with defaults: bit 0 of i3 keeps the old high int and bit 1 keeps the old low int.
     * Example: copy(7, 0, 2, packed (1, 5)) gives (7, 5).
     */
    public static long copy(int i, int i2, int i3, long j) {
        if ((i3 & 1) != 0) {
            i = (int) (j >> 32);
        }
        long j2 = ((long) i) << 32;
        if ((i3 & 2) != 0) {
            i2 = (int) (j & 4294967295L);
        }
        // Masking the low int stops its sign-extended bits from overwriting the high half.
        return j2 | (i2 & 4294967295L);
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static final long minus(long j, long j2) {
        // Each half is subtracted on its own with int wraparound, so a borrow in the low half
        // never reaches the high half: (3, 1) minus (1, 2) gives (2, -1).
        long j3 = ((int) (j >> 32)) - ((int) (j2 >> 32));
        return ((((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L))) & 4294967295L) | (j3 << 32);
    }

    public static final long plus(long j, long j2) {
        long j3 = ((int) (j >> 32)) + ((int) (j2 >> 32));
        return ((((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L))) & 4294967295L) | (j3 << 32);
    }

    public static String formatPacked(long j) {
        return Strings.pair("(", (int) (j >> 32), ", ", ")", (int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntOffsetPair) && this.packedValue == ((IntOffsetPair) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packedValue);
    }
}
